/*
 * Mutable carrier for one ResponseHolder; the field is null until assigned.
 */
package response;

/**
 * Gives a DispatchRunnable the holder it runs for.
 */
public final class ResponseContext {
    public ResponseHolder responseHolder;
}
