/*
 * When run, wraps the context's ResponseHolder in a RequestTask and passes it to that holder's
 * RequestClient to execute.
 */
package response;

import request.RequestTask;

public final class DispatchRunnable implements Runnable
{
	public ResponseContext holder;

	@Override
	public final void run()
	{
		ResponseHolder responseHolder = holder.responseHolder;
		responseHolder.requester.execute(new RequestTask(responseHolder));
	}

	public DispatchRunnable(ResponseContext holder)
	{
		this.holder = holder;
	}
}
