package com.valtaza.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.CallbackDispatcher;
import loader.AdLoader;

/**
 * A page of text under a title bar, e.g. one row of the about screen; the bar's back leaves.
 */
public class CommonMoreInfoActivity extends AppCompatActivity {
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_CONTENT = "content";

    public static void start(Context context, String title, String content) {
        context.startActivity(new Intent(context, CommonMoreInfoActivity.class)
                .putExtra(EXTRA_TITLE, title).putExtra(EXTRA_CONTENT, content));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView tvBack = new TextView(this);
        tvBack.setText("返回");
        TextView tvTitle = new TextView(this);
        tvTitle.setText(getIntent().getStringExtra(EXTRA_TITLE));
        TextView tvContent = new TextView(this);
        tvContent.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        for (TextView view : new TextView[]{tvBack, tvTitle, tvContent}) {
            view.setPadding(32, 32, 32, 32);
            root.addView(view);
        }
        setContentView(root);
        // The title bar reports its clicks through the shared listener; left is back.
        AdLoader titleListener = new CallbackDispatcher(this, 0);
        tvBack.setOnClickListener(titleListener::onLeftClick);
    }
}
