package tasks;

import api.ApiClient;

/**
 * Sends a task's message through an API client, together with its task source.
 */
public interface RemoteTask {
	void sendMessage(ApiClient client, Object taskSource);
}
