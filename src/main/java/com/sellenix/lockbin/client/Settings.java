/*
 * Holds the client's service URL, API key, sender name and email, username, password and key bytes
 * as one shared, lazily loaded instance. getInstance loads it once from LockbinSettings.xml in the
 * user's home directory through Deserialize, and any failure there yields a default-constructed
 * object. Serialize zero-pads the password and key to 16-byte blocks, encrypts them with
 * MacAddressCipher and writes the bean with XMLEncoder, recording the unpadded lengths beside
 * them. Deserialize decrypts and truncates to those lengths, so the two methods must agree on the
 * padding and on the file path.
 */
package com.sellenix.lockbin.client;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.net.SocketException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

/**
 * XMLEncoder and XMLDecoder work through the public no-argument constructor and getter/setter
 * pairs, so a new persisted property needs both accessors.
 */
public class Settings implements Serializable {

    private String webServiceURL;

    private String apiKey;

    private String name;

    private String email;

    /**
     * Starts empty rather than null so Serialize can pad it even if it was never set; an empty
     * array pads to 16 zero bytes.
     */
    private byte[] key = new byte[0];

    private String username;

    private byte[] password = new byte[0];

    /**
     * Length of the password before padding, written to the XML so Deserialize can strip the zero
     * padding again.
     */
    private int originalPasswordLen;

    private int originalKeyLen;

    public int getOriginalKeyLen() {
        return originalKeyLen;
    }

    public void setOriginalKeyLen(int originalKeyLen) {
        this.originalKeyLen = originalKeyLen;
    }

    public int getOriginalPasswordLen() {
        return originalPasswordLen;
    }

    public void setOriginalPasswordLen(int originalPasswordLen) {
        this.originalPasswordLen = originalPasswordLen;
    }

    public byte[] getKey()
    {
        return key;
    }

    public void setKey(byte[] key)
    {
        this.key = key;
    }

    public byte[] getPassword()
    {
        return password;
    }

    public void setPassword(byte[] password)
    {
        this.password = password;
    }

    /**
     * These defaults are what every fallback path in getInstance and Deserialize hands back.
     */
    public Settings()
    {
        webServiceURL = "https://secure-drop.example/Service";
        apiKey = "YOUR_API_KEY";
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getWebServiceURL() {
        return webServiceURL;
    }

    public void setWebServiceURL(String webServiceURL) {
        this.webServiceURL = webServiceURL;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Stays null until the first getInstance call; all later calls share the same object.
     */
    private static Settings instance = null;

    public static Settings getInstance()
    {
        if(instance == null)
        {
            try
            {
                instance = Deserialize();
            } catch(Exception e)
            {
                instance = new Settings();
            }
        }

        return instance;
    }

    public void Serialize() throws SocketException, FileNotFoundException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Keeps the plaintext arrays so the finally block can put them back after the fields are
        // swapped for ciphertext just for writing.
        byte[] password = this.password;
        byte[] key = this.key;
        try
        {
            // Lengths are captured before padding, because the padded length no longer tells how
            // many bytes were real.
            this.originalPasswordLen = password == null ? 0 : password.length;
            this.originalKeyLen = key == null ? 0 : key.length;
            // Example: a 5-byte password is padded to 16 bytes, then encrypted, while
            // originalPasswordLen holds 5.
            this.password = MacAddressCipher.encrypt(Padding.padToBlockSize(this.password));
            this.key = MacAddressCipher.encrypt(Padding.padToBlockSize(this.key));
            XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(System.getProperty("user.home") + "/LockbinSettings.xml")));
            // The encoder reads the fields through the getters at this moment, so it writes the
            // encrypted password and key along with the two lengths.
            encoder.writeObject(this);
            encoder.close();
        } finally
        {
            // Runs on success and on failure alike, so the in-memory instance always keeps its
            // plaintext values after a save attempt.
            this.password = password;
            this.key = key;
        }
    }

    public static Settings Deserialize()
    {
        try
        {
            XMLDecoder decoder = new XMLDecoder(new BufferedInputStream(new FileInputStream(System.getProperty("user.home") + "/LockbinSettings.xml")));
            Settings s = (Settings)decoder.readObject();
            decoder.close();
            // An empty or unreadable object falls back to defaults instead of returning null.
            if(s == null)
                return new Settings();
            // Decrypts and cuts back to the stored length, e.g. 16 decrypted bytes truncated to 5;
            // a stored length longer than the decrypted data makes truncateTo throw
            // ArrayIndexOutOfBoundsException, caught below.
            if(s.password != null)
                s.password = Padding.truncateTo(MacAddressCipher.decrypt(s.password), s.originalPasswordLen);
            if(s.key != null)
                s.key = Padding.truncateTo(MacAddressCipher.decrypt(s.key), s.originalKeyLen);

            return s;

        } catch (FileNotFoundException e)
        {
            // No file yet means nothing was saved, so defaults are used.
            return new Settings();
        } catch(ArrayIndexOutOfBoundsException e1)
        {
            return new Settings();
        } catch(Exception e)
        {
            // Every other failure also returns defaults, so stored values are dropped rather than
            // reported.
            return new Settings();
        }
    }
}
