package app.crypto;

import com.google.android.gms.common.api.Status;

/**
 * Where an operation puts its result, or the status it failed with.
 */
public interface OperationResultSink<ResultT> {
    /**
     * A null status means success. Any non-null status counts as failure, whatever the result.
     */
    void setResult(ResultT result, Status status);
}
