package com.sellenix.lockbin.client;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import javax.swing.SwingWorker;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.methods.multipart.FilePart;
import org.apache.commons.httpclient.methods.multipart.MultipartRequestEntity;
import org.apache.commons.httpclient.methods.multipart.Part;
import org.apache.commons.httpclient.methods.multipart.StringPart;

/**
 * Client of the Lockbin web service at Settings.getWebServiceURL(). As a
 * SwingWorker it uploads the message handed to setMessage in the background
 * and reports each state to the change listener; validateUser and
 * getAddressBook ask the service about the account stored in the settings.
 */
public class LockbinServiceClient extends SwingWorker<ProgressState, Void> {

	private final HttpClient httpClient = new HttpClient();

	private ClientConfig message;

	private ChangeListener changeListener;

	private ProgressState result;

	public LockbinServiceClient() {
		httpClient.getParams().setContentCharset("UTF-8");
	}

	/**
	 * @param message the message to send
	 */
	public void setMessage(ClientConfig message) {
		this.message = message;
	}

	public void setChangeListener(ChangeListener changeListener) {
		this.changeListener = changeListener;
	}

	/**
	 * @return the current state of the send
	 */
	public ProgressState getResult() {
		return result;
	}

	private void setResult(ProgressState state) {
		result = state;
		if (changeListener != null) {
			changeListener.stateChanged(new ChangeEvent(this));
		}
	}

	@Override
	protected ProgressState doInBackground() {
		setResult(new ProgressState(2, "Uploading the message..."));
		ArrayList<Part> parts = new ArrayList<Part>();
		addField(parts, "senderName", message.getSenderName());
		addField(parts, "senderEmail", message.getSenderEmail());
		addField(parts, "recipients", message.getRecipients());
		addField(parts, "messagePassword", message.getMessagePassword());
		addField(parts, "body", message.getBody());
		addField(parts, "subject", message.getSubject());
		addField(parts, "apiKey", message.getApiKey());
		String username = Settings.getInstance().getUsername();
		if (username != null && username.length() > 0) {
			addField(parts, "accountUsername", username);
			addField(parts, "accountPassword", new String(Settings.getInstance().getPassword()));
		}
		PostMethod post = new PostMethod(Settings.getInstance().getWebServiceURL() + "/SendMessage");
		try {
			for (File file : new File[] { message.getAttachment1(), message.getAttachment2(), message.getAttachment3(), message.getAttachment4(), message.getAttachment5() }) {
				if (file != null) {
					parts.add(new FilePart("attachment", file));
				}
			}
			post.setRequestEntity(new MultipartRequestEntity(parts.toArray(new Part[parts.size()]), post.getParams()));
			int status = httpClient.executeMethod(post);
			setResult(new ProgressState(status == 200 ? 0 : 1, post.getResponseBodyAsString()));
		} catch (IOException e) {
			setResult(new ProgressState(1, "Not sent: " + e.getClass().getSimpleName() + ": " + e.getMessage()));
		} finally {
			post.releaseConnection();
		}
		return result;
	}

	private static void addField(ArrayList<Part> parts, String name, String value) {
		if (value != null) {
			parts.add(new StringPart(name, value, "UTF-8"));
		}
	}

	/**
	 * @return whether the service accepts the username and password stored in
	 *         the settings; false without a stored username
	 * @throws IOException when the service can't be reached
	 */
	public boolean validateUser() throws IOException {
		return Settings.getInstance().getUsername() != null && Boolean.parseBoolean(askAccount("/ValidateUser").trim());
	}

	/**
	 * @return the recipient addresses of the stored account, as the service
	 *         lists them
	 * @throws IOException when the service can't be reached
	 */
	public ArrayList<String> getAddressBook() throws IOException {
		ArrayList<String> addresses = new ArrayList<String>();
		for (String line : askAccount("/GetAddressBook").split("\n")) {
			if (line.trim().length() > 0) {
				addresses.add(line.trim());
			}
		}
		return addresses;
	}

	private String askAccount(String path) throws IOException {
		PostMethod post = new PostMethod(Settings.getInstance().getWebServiceURL() + path);
		try {
			post.addParameter("username", Settings.getInstance().getUsername());
			post.addParameter("password", new String(Settings.getInstance().getPassword()));
			httpClient.executeMethod(post);
			return post.getResponseBodyAsString();
		} finally {
			post.releaseConnection();
		}
	}
}
