package runnables;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import flc.ast.R;
import flc.ast.activity.GoLearnActivity;

/**
 * Follow-up posted 500 ms after an option of GoLearnActivity's listening quiz (kind 3) was
 * picked, so the right/wrong marking stays visible for a moment. It puts the picked option back
 * to idle; a right answer then moves on to the next word (or ends the round on the last one),
 * a wrong one leaves the same word to be tried again, as the spelling mode does.
 */
public class DelayedAction implements Runnable {
    public final GoLearnActivity activity;
    public final String answer;
    public final RelativeLayout option;
    public final ImageView mark;
    public final int kind;

    public DelayedAction(GoLearnActivity activity, String answer, RelativeLayout option, ImageView mark, int kind) {
        this.activity = activity;
        this.answer = answer;
        this.option = option;
        this.mark = mark;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                // Same idle look as GoLearnActivity.setHearView gives every option.
                option.setBackgroundResource(R.drawable.bg_option_idle);
                mark.setVisibility(View.INVISIBLE);
                if (!answer.equals(GoLearnActivity.getRightAnswer(activity))) {
                    return;
                }
                if (GoLearnActivity.getStudyPos(activity) == GoLearnActivity.getCountCom(activity)) {
                    GoLearnActivity.callCompNewStudy(activity);
                } else {
                    GoLearnActivity.setStudyPos(activity, GoLearnActivity.getStudyPos(activity) + 1);
                    GoLearnActivity.callGetMode2Data(activity);
                }
                break;
        }
    }
}
