// Stand-in for Play services base (not served here): an API call whose result completes a Task.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The builder builds even when run was never set, which Play services refuses, and doExecute then
 * fails on the null call.
 */
public class TaskApiCall<A, ResultT> {
    private final RemoteCall<A, TaskCompletionSource<ResultT>> call;

    private TaskApiCall(RemoteCall<A, TaskCompletionSource<ResultT>> call) {
        this.call = call;
    }

    public static <A, ResultT> Builder<A, ResultT> builder() {
        return new Builder<>();
    }

    public void doExecute(A client, TaskCompletionSource<ResultT> source) throws RemoteException {
        call.accept(client, source);
    }

    public static class Builder<A, ResultT> {
        private RemoteCall<A, TaskCompletionSource<ResultT>> call;

        public Builder<A, ResultT> run(RemoteCall<A, TaskCompletionSource<ResultT>> call) {
            this.call = call;
            return this;
        }

        public TaskApiCall<A, ResultT> build() {
            return new TaskApiCall<>(call);
        }
    }
}
