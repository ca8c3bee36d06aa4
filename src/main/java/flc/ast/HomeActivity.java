package flc.ast;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import flc.ast.activity.FavoritesActivity;
import flc.ast.activity.TransRecordActivity;
import flc.ast.activity.WrongBookActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.OnlineTranFragment;
import flc.ast.fragment.PhotoTranFragment;
import flc.ast.fragment.WordFragment;

/**
 * The launcher: hosts the three pages (getPageType 1 translation, 2 word list, 3 learning) in one
 * container, switched by the tabs, and leads to the screens no page opens: translation history,
 * favourite words and the wrong book.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Index i holds the page whose getPageType() is i + 1.
     */
    private final Fragment[] pages = {new OnlineTranFragment(), new PhotoTranFragment(), new WordFragment()};
    private TextView[] tabs;

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        tabs = new TextView[]{mDataBinding.tvTabTranslate, mDataBinding.tvTabWords, mDataBinding.tvTabLearn};
        for (TextView tab : tabs) {
            tab.setOnClickListener(this);
        }
        mDataBinding.tvHistory.setOnClickListener(this);
        mDataBinding.tvFavorites.setOnClickListener(this);
        mDataBinding.tvWrongBook.setOnClickListener(this);
        // All pages are added once and then only shown or hidden, so each keeps its state (typed
        // text, loaded list) across tab switches.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment page : pages) {
            transaction.add(mDataBinding.container.getId(), page).hide(page);
        }
        transaction.commitNow();
    }

    @Override
    public void initData() {
        showPage(0);
    }

    private void showPage(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
            tabs[i].setSelected(i == index);
        }
        transaction.commitNow();
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.tvTabTranslate) {
            showPage(0);
        } else if (v == mDataBinding.tvTabWords) {
            showPage(1);
        } else if (v == mDataBinding.tvTabLearn) {
            showPage(2);
        } else if (v == mDataBinding.tvHistory) {
            startActivity(TransRecordActivity.class);
        } else if (v == mDataBinding.tvFavorites) {
            startActivity(FavoritesActivity.class);
        } else if (v == mDataBinding.tvWrongBook) {
            startActivity(WrongBookActivity.class);
        }
    }
}
