/*
 * Stand-in for the Lockbin message service, which can't be had here. A small
 * HTTP server on 127.0.0.1 that serves the three calls LockbinServiceClient
 * makes under /Service: ValidateUser and GetAddressBook (form posts checked
 * against an accounts file) and SendMessage (a multipart post, stored in a new
 * folder under the store).
 *
 * Start: MessageService PORT STORE_FOLDER ACCOUNTS_FILE
 * Accounts file: one account a line, "username password address..." split by
 * white space.
 */
package com.sellenix.lockbin.standin;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.james.mime4j.MimeException;
import org.apache.james.mime4j.parser.AbstractContentHandler;
import org.apache.james.mime4j.parser.MimeStreamParser;
import org.apache.james.mime4j.stream.BodyDescriptor;
import org.apache.james.mime4j.stream.Field;
import org.apache.james.mime4j.stream.MimeConfig;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

public final class MessageService {

    private static final Pattern NAME = Pattern.compile("\\bname=\"([^\"]*)\"");

    private static final Pattern FILENAME = Pattern.compile("\\bfilename=\"([^\"]*)\"");

    /** Username to the words of its line: username, password, addresses. */
    private final Map<String, String[]> accounts = new HashMap<String, String[]>();

    private final Path store;

    private final HttpServer server;

    public MessageService(int port, Path store, Path accountsFile) throws IOException {
        this.store = store;
        for (String line : Files.readAllLines(accountsFile, StandardCharsets.UTF_8)) {
            String[] words = line.trim().split("\\s+");
            if (words.length >= 2) {
                accounts.put(words[0], words);
            }
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/Service/ValidateUser", exchange -> {
            Map<String, String> form = form(exchange);
            answer(exchange, 200, String.valueOf(account(form.get("username"), form.get("password")) != null));
        });
        server.createContext("/Service/GetAddressBook", exchange -> {
            Map<String, String> form = form(exchange);
            String[] account = account(form.get("username"), form.get("password"));
            if (account == null) {
                answer(exchange, 403, "Unknown account.");
            } else {
                answer(exchange, 200, String.join("\n", Arrays.copyOfRange(account, 2, account.length)));
            }
        });
        server.createContext("/Service/SendMessage", this::send);
        server.start();
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private String[] account(String username, String password) {
        String[] account = username == null ? null : accounts.get(username);
        return account != null && account[1].equals(password) ? account : null;
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<String, String>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.US_ASCII).split("&")) {
            int equals = pair.indexOf('=');
            if (equals > 0) {
                form.put(URLDecoder.decode(pair.substring(0, equals), "UTF-8"), URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
            }
        }
        return form;
    }

    private void send(HttpExchange exchange) throws IOException {
        Map<String, String> fields = new LinkedHashMap<String, String>();
        Map<String, byte[]> attachments = new LinkedHashMap<String, byte[]>();
        MimeStreamParser parser = new MimeStreamParser(new MimeConfig.Builder().setMaxLineLen(-1).setMaxHeaderLen(-1)
                .setHeadlessParsing(exchange.getRequestHeaders().getFirst("Content-Type")).build());
        parser.setContentHandler(new AbstractContentHandler() {

            private String disposition = "";

            @Override
            public void field(Field field) {
                if (field.getName().equalsIgnoreCase("Content-Disposition")) {
                    disposition = field.getBody();
                }
            }

            @Override
            public void body(BodyDescriptor descriptor, InputStream body) throws IOException {
                Matcher name = NAME.matcher(disposition);
                Matcher filename = FILENAME.matcher(disposition);
                if (filename.find()) {
                    attachments.put(Paths.get(filename.group(1)).getFileName().toString(), body.readAllBytes());
                } else if (name.find()) {
                    fields.put(name.group(1), new String(body.readAllBytes(), StandardCharsets.UTF_8));
                }
            }
        });
        try {
            parser.parse(exchange.getRequestBody());
        } catch (MimeException e) {
            answer(exchange, 400, "The message can't be read: " + e.getMessage());
            return;
        }
        String username = fields.get("accountUsername");
        String refusal = null;
        if (isBlank(fields.get("senderEmail"))) {
            refusal = "The sender email is missing.";
        } else if (isBlank(fields.get("recipients"))) {
            refusal = "The message has no recipient.";
        } else if (isBlank(fields.get("messagePassword"))) {
            refusal = "The message password is missing.";
        } else if (username != null && account(username, fields.get("accountPassword")) == null) {
            refusal = "The account username or password is wrong.";
        }
        if (refusal != null) {
            answer(exchange, 400, refusal);
            return;
        }
        String id = UUID.randomUUID().toString().substring(0, 8);
        Path folder = Files.createDirectories(store.resolve(id).resolve("attachments")).getParent();
        fields.remove("accountPassword");
        for (Map.Entry<String, String> field : fields.entrySet()) {
            Files.write(folder.resolve(field.getKey() + ".txt"), field.getValue().getBytes(StandardCharsets.UTF_8));
        }
        for (Map.Entry<String, byte[]> attachment : attachments.entrySet()) {
            Files.write(folder.resolve("attachments").resolve(attachment.getKey()), attachment.getValue());
        }
        answer(exchange, 200, "Message " + id + " sent to " + fields.get("recipients") + ".");
    }

    private static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static void answer(HttpExchange exchange, int status, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws IOException {
        MessageService service = new MessageService(Integer.parseInt(args[0]), Paths.get(args[1]), Paths.get(args[2]));
        System.out.println("Message service stand-in at http://127.0.0.1:" + service.getPort() + "/Service");
    }
}
