/*
 * Keeps authentication tokens in a thread-safe first-in-first-out queue, where get peeks at the
 * oldest token without removing it and returns null when the queue is empty.
 */
package org.jalvoNix.http;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class TokenStore<S extends AuthToken> {
	private Queue<S> queue = new ConcurrentLinkedQueue<>();
	public S get() {
		return queue.peek();
	}
	
	public void put(S authToken) {
		queue.add(authToken);
	}

	public void remove(S authToken) {
		queue.remove(authToken);
	}

}
