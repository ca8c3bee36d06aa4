package stark.common.basic.utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs a piece of work off the main thread and hands its results back on the main thread.
 */
public class RxUtil {

    public interface Callback<T> {
        /** Runs on an io thread; emit each result with emitter.onNext. */
        void doBackground(ObservableEmitter<T> emitter);

        /** Receives each result on the main thread. */
        void accept(T t);
    }

    @SuppressWarnings("ResultOfMethodCallIgnored")
    public static <T> void create(Callback<T> callback) {
        Observable.create(callback::doBackground)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::accept, Throwable::printStackTrace);
    }
}
