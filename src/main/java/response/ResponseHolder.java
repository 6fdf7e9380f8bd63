/*
 * Response listener pairing a fixed RequestClient with a mutable json field that starts as null.
 */
package response;

import org.json.JSONObject;

import request.Requester;
import request.RequestClient;

public final class ResponseHolder implements Requester.ResponseListener
{
	public final RequestClient requester;

	public JSONObject json;

	public ResponseHolder(RequestClient requester)
	{
		this.requester = requester;
	}
}
