package com.sellenix.lockbin.client;

import java.io.File;

/**
 * Configuration Object for clients.
 */
public class ClientConfig {

	/**
	 * Start key file.
	 */
	private File keyFile;
	
	/**
	 * Configuration file.
	 */
	private File configFile;
	
	/**
	 * Logging file.
	 */
	private File logFile;
	
	/**
	 * Data file.
	 */
	private File dataFile;
	
	/**
	 * Host name of the Lockbin Service.
	 */
	private String serverHost;
	
	/**
	 * Username for Lockbin Web Authentication
	 */
	private String username;
	
	/**
	 * Password for Lockbin Web Authentication
	 */
	private String password;
	
	/**
	 * API Token for Lockbin Service Authentication
	 */
	private String apiToken;
	
	/**
	 * Sender mail address
	 */
	private String email;
	
	/**
	 * Sender nickname / chat name.
	 */
	private String nickname;
	
	/**
	 * Certificate file.
	 */
	private File certificateFile;
	
	/**
	 * Proxy host name.
	 */
	private String proxyHost;

	/**
	 * @return the start key file
	 */
	public File getKeyFile() {
		return keyFile;
	}

	/**
	 * @param keyFile the start key file to set
	 */
	public void setKeyFile(File keyFile) {
		this.keyFile = keyFile;
	}

	/**
	 * @return the configFile
	 */
	public File getConfigFile() {
		return configFile;
	}

	/**
	 * @param configFile the configFile to set
	 */
	public void setConfigFile(File configFile) {
		this.configFile = configFile;
	}

	/**
	 * @return the logFile
	 */
	public File getLogFile() {
		return logFile;
	}

	/**
	 * @param logFile the logFile to set
	 */
	public void setLogFile(File logFile) {
		this.logFile = logFile;
	}

	/**
	 * @return the data file
	 */
	public File getDataFile() {
		return dataFile;
	}

	/**
	 * @param dataFile the data file to set
	 */
	public void setDataFile(File dataFile) {
		this.dataFile = dataFile;
	}

	/**
	 * @return the serverHost
	 */
	public String getServerHost() {
		return serverHost;
	}

	/**
	 * @param serverHost the serverHost to set
	 */
	public void setServerHost(String serverHost) {
		this.serverHost = serverHost;
	}

	/**
	 * @return the username
	 */
	public String getUsername() {
		return username;
	}

	/**
	 * @param username the username to set
	 */
	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * @return the password
	 */
	public String getPassword() {
		return password;
	}

	/**
	 * @param password the password to set
	 */
	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * @return the the API Token.
	 */
	public String getApiToken() {
		return apiToken;
	}

	/**
	 * @param apiToken the API Token
	 */
	public void setApiToken(String apiToken) {
		this.apiToken = apiToken;
	}

	/**
	 * @return the email
	 */
	public String getEmail() {
		return email;
	}

	/**
	 * @param email the email to set
	 */
	public void setEmail(String email) {
		this.email = email;
	}

	/**
	 * @return the nickname
	 */
	public String getNickname() {
		return nickname;
	}

	/**
	 * @param nickname the nickname to set
	 */
	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	/**
	 * @return the certificateFile
	 */
	public File getCertificateFile() {
		return certificateFile;
	}

	/**
	 * @param certificateFile the certificateFile to set
	 */
	public void setCertificateFile(File certificateFile) {
		this.certificateFile = certificateFile;
	}

	/**
	 * @return the proxyHost
	 */
	public String getProxyHost() {
		return proxyHost;
	}

	/**
	 * @param proxyHost the proxyHost to set
	 */
	public void setProxyHost(String proxyHost) {
		this.proxyHost = proxyHost;
	}
}
