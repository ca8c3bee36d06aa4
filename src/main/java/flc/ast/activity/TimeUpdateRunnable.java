package flc.ast.activity;

import java.util.Locale;

/**
 * Session timer shared by the learning screens, picked by kind like the other merged classes.
 * Kind 21 (GoLearnActivity) shows the elapsed studyTime as "mm:ss", which GoToWordSum reads back,
 * then counts one second on and re-posts itself; stopTime removes it. Kind 23 is VoiceTranActivity's
 * taskUpdateTime, which that screen never posts and which no view shows, so it has no branch.
 */
public class TimeUpdateRunnable implements Runnable {
    public final Object host;
    public final int kind;

    public TimeUpdateRunnable(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 21:
                GoLearnActivity activity = (GoLearnActivity) host;
                int time = GoLearnActivity.getStudyTime(activity);
                activity.mDataBinding.tvStudyTime
                        .setText(String.format(Locale.US, "%02d:%02d", time / 60, time % 60));
                GoLearnActivity.setStudyTime(activity, time + 1);
                GoLearnActivity.getHandler(activity).postDelayed(this, 1000);
                break;
        }
    }
}
