package request;

/**
 * The requester's side of a request.
 */
public interface Requester {
    /**
     * Marks what a RequestTask puts the answer into.
     */
    interface ResponseListener {
    }
}
