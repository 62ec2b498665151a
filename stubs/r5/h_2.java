// Stand-in for the Tasks task (r5.h_2): a result or a failure set once by its source (r5.i_2);
// listeners run when it is set, or at once if it already is.
package r5;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class h_2<T> {
    private final List<Runnable> waiting = new ArrayList<>();
    private boolean done;
    private T result;
    private Exception failure;

    /** On success, runs listener.d(result) on the main thread. */
    public h_2<T> e(e_2 listener) {
        whenDone(d7.d_2.a, () -> {
            if (failure == null) {
                listener.d(result);
            }
        });
        return this;
    }

    /** On failure, runs listener.e(exception) on the main thread. */
    public h_2<T> c(d_2 listener) {
        whenDone(d7.d_2.a, () -> {
            if (failure != null) {
                listener.e(failure);
            }
        });
        return this;
    }

    /** On success, runs listener.d(result) on executor. */
    public void a(Executor executor, d7.b_2 listener) {
        whenDone(executor, () -> {
            if (failure == null) {
                listener.d(result);
            }
        });
    }

    private synchronized void whenDone(Executor executor, Runnable runnable) {
        if (done) {
            executor.execute(runnable);
        } else {
            waiting.add(() -> executor.execute(runnable));
        }
    }

    void set(T result, Exception failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                throw new IllegalStateException("Task is already complete");
            }
            this.done = true;
            this.result = result;
            this.failure = failure;
            toRun = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (Runnable runnable : toRun) {
            runnable.run();
        }
    }
}
