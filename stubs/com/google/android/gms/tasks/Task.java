// Stand-in for Play services Tasks (not served here): the result of an asynchronous call, completed
// through a TaskCompletionSource; listeners added after completion run at once on their executor.
package com.google.android.gms.tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public abstract class Task<TResult> {
    public abstract boolean isComplete();

    public abstract boolean isSuccessful();

    public abstract TResult getResult();

    public abstract Exception getException();

    public abstract Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener);

    public abstract Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener);

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(TaskExecutors.MAIN_THREAD, listener);
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        return addOnFailureListener(TaskExecutors.MAIN_THREAD, listener);
    }

    static final class Impl<TResult> extends Task<TResult> {
        private final List<Runnable> pending = new ArrayList<>();
        private boolean complete;
        private TResult result;
        private Exception exception;

        synchronized boolean complete(TResult result, Exception exception) {
            if (complete) {
                return false;
            }
            complete = true;
            this.result = result;
            this.exception = exception;
            for (Runnable runnable : pending) {
                runnable.run();
            }
            pending.clear();
            return true;
        }

        private synchronized void whenComplete(Runnable runnable) {
            if (complete) {
                runnable.run();
            } else {
                pending.add(runnable);
            }
        }

        @Override
        public synchronized boolean isComplete() {
            return complete;
        }

        @Override
        public synchronized boolean isSuccessful() {
            return complete && exception == null;
        }

        /**
         * An incomplete task gives null here, unlike Play services Tasks, whose getResult() throws
         * IllegalStateException before the task completes.
         */
        @Override
        public synchronized TResult getResult() {
            if (exception != null) {
                throw new RuntimeExecutionException(exception);
            }
            return result;
        }

        @Override
        public synchronized Exception getException() {
            return exception;
        }

        @Override
        public Task<TResult> addOnSuccessListener(Executor executor, OnSuccessListener<? super TResult> listener) {
            whenComplete(() -> {
                if (exception == null) {
                    executor.execute(() -> listener.onSuccess(result));
                }
            });
            return this;
        }

        @Override
        public Task<TResult> addOnFailureListener(Executor executor, OnFailureListener listener) {
            whenComplete(() -> {
                if (exception != null) {
                    executor.execute(() -> listener.onFailure(exception));
                }
            });
            return this;
        }
    }
}
