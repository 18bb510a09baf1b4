package com.sellenix.lockbin.client;

import java.io.File;

/**
 * The message being composed, as MessageFrame.fillMessage and attachFile fill it.
 */
public class ClientConfig {

	/**
	 * Second attachment.
	 */
	private File attachment2;
	
	/**
	 * Third attachment.
	 */
	private File attachment3;
	
	/**
	 * Fourth attachment.
	 */
	private File attachment4;
	
	/**
	 * Fifth attachment.
	 */
	private File attachment5;
	
	/**
	 * Sender name.
	 */
	private String senderName;
	
	/**
	 * Sender email address.
	 */
	private String senderEmail;
	
	/**
	 * Recipient email addresses, comma-separated.
	 */
	private String recipients;
	
	/**
	 * Password that protects the message.
	 */
	private String messagePassword;
	
	/**
	 * Message body as HTML.
	 */
	private String body;
	
	/**
	 * API key for the Lockbin Service.
	 */
	private String apiKey;
	
	/**
	 * First attachment.
	 */
	private File attachment1;
	
	/**
	 * Subject.
	 */
	private String subject;

	/**
	 * @return the second attachment
	 */
	public File getAttachment2() {
		return attachment2;
	}

	/**
	 * @param attachment2 the second attachment to set
	 */
	public void setAttachment2(File attachment2) {
		this.attachment2 = attachment2;
	}

	/**
	 * @return the third attachment
	 */
	public File getAttachment3() {
		return attachment3;
	}

	/**
	 * @param attachment3 the third attachment to set
	 */
	public void setAttachment3(File attachment3) {
		this.attachment3 = attachment3;
	}

	/**
	 * @return the fourth attachment
	 */
	public File getAttachment4() {
		return attachment4;
	}

	/**
	 * @param attachment4 the fourth attachment to set
	 */
	public void setAttachment4(File attachment4) {
		this.attachment4 = attachment4;
	}

	/**
	 * @return the fifth attachment
	 */
	public File getAttachment5() {
		return attachment5;
	}

	/**
	 * @param attachment5 the fifth attachment to set
	 */
	public void setAttachment5(File attachment5) {
		this.attachment5 = attachment5;
	}

	/**
	 * @return the sender name
	 */
	public String getSenderName() {
		return senderName;
	}

	/**
	 * @param senderName the sender name to set
	 */
	public void setSenderName(String senderName) {
		this.senderName = senderName;
	}

	/**
	 * @return the sender email address
	 */
	public String getSenderEmail() {
		return senderEmail;
	}

	/**
	 * @param senderEmail the sender email address to set
	 */
	public void setSenderEmail(String senderEmail) {
		this.senderEmail = senderEmail;
	}

	/**
	 * @return the recipient email addresses, comma-separated
	 */
	public String getRecipients() {
		return recipients;
	}

	/**
	 * @param recipients the recipient email addresses, comma-separated to set
	 */
	public void setRecipients(String recipients) {
		this.recipients = recipients;
	}

	/**
	 * @return the password that protects the message
	 */
	public String getMessagePassword() {
		return messagePassword;
	}

	/**
	 * @param messagePassword the password that protects the message to set
	 */
	public void setMessagePassword(String messagePassword) {
		this.messagePassword = messagePassword;
	}

	/**
	 * @return the message body as HTML
	 */
	public String getBody() {
		return body;
	}

	/**
	 * @param body the message body as HTML to set
	 */
	public void setBody(String body) {
		this.body = body;
	}

	/**
	 * @return the API key for the Lockbin Service
	 */
	public String getApiKey() {
		return apiKey;
	}

	/**
	 * @param apiKey the API key for the Lockbin Service to set
	 */
	public void setApiKey(String apiKey) {
		this.apiKey = apiKey;
	}

	/**
	 * @return the first attachment
	 */
	public File getAttachment1() {
		return attachment1;
	}

	/**
	 * @param attachment1 the first attachment to set
	 */
	public void setAttachment1(File attachment1) {
		this.attachment1 = attachment1;
	}

	/**
	 * @return the subject
	 */
	public String getSubject() {
		return subject;
	}

	/**
	 * @param subject the subject to set
	 */
	public void setSubject(String subject) {
		this.subject = subject;
	}
}
