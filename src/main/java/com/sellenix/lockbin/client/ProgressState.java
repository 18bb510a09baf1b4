package com.sellenix.lockbin.client;

/**
 * One state of a send, as the progress dialog shows it.
 */
public class ProgressState {

	private final int status;

	private final String message;

	public ProgressState(int status, String message) {
		this.status = status;
		this.message = message;
	}

	/**
	 * @return 0 when the message was sent, 1 when the send failed, 2 while it
	 *         is still running
	 */
	public int getStatus() {
		return status;
	}

	/**
	 * @return the text to show
	 */
	public String getMessage() {
		return message;
	}
}
