/*
 * Sends files and text fields to the server as one hand-built multipart/form-data POST and returns
 * the raw response body. Callers construct it with a URL path, register parts with addFile and
 * addParam, then call execute. That call opens the connection, writes every file part, then every
 * text part, then the closing boundary, and reads the whole reply into a byte array. Parts are
 * kept in maps keyed by name, so adding a name twice keeps only the last value, and the order of
 * parts within each group is not fixed.
 */
package com.welnomex.meiniuniu.net;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class MultipartUploader {

    URL url;
    /**
     * Set anew by each execute call and shared with its helper methods.
     */
    HttpURLConnection connection;
    DataOutputStream output;

    String boundary = "---sussi-Android---";
    Map<String, String> textParams = new HashMap<String, String>();
    Map<String, File> fileParams = new HashMap<String, File>();

    /**
     * Every file is declared as image/jpeg whatever its contents.
     */
    private String contentTypeOf(File file) {
        return "image/jpeg";
    }

    /**
     * DataOutputStream.writeBytes keeps only the low byte of each char, so values and file names
     * are URL-encoded to plain ASCII first, which turns a space into "+".
     */
    private String urlEncode(String content) throws UnsupportedEncodingException {
        return URLEncoder.encode(content, "UTF-8");
    }

    public MultipartUploader(String urlString) throws MalformedURLException {
        url = new URL(ServerAddress.resolve(urlString));
    }

    private void openConnection() throws IOException {
        connection = (HttpURLConnection) url.openConnection();
        connection.setDoOutput(true);
        connection.setUseCaches(false);
        // Only a connect timeout of 10000 ms is set, so reading the reply has no timeout of its
        // own.
        connection.setConnectTimeout(10 * 1000);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    /**
     * Reads the whole file into memory in 1024-byte chunks, and the stream is closed even if a
     * read fails.
     */
    private byte[] readFileBytes(File file) throws IOException {
        FileInputStream inputStream = new FileInputStream(file);
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        int bufferSize = 1024;
        int byteSize;
        byte[] buffer = new byte[bufferSize];
        try {
            while (true) {
                byteSize = inputStream.read(buffer);
                if (byteSize == -1) break;
                outputStream.write(buffer, 0, byteSize);
            }
        } finally {
            inputStream.close();
        }
        return outputStream.toByteArray();
    }

    private void writeTextParts() throws IOException {
        Iterator iterator = textParams.keySet().iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            String value = textParams.get(name);
            // Each part starts with "--" plus the boundary, and a blank line separates its headers
            // from its body, as multipart/form-data requires.
            output.writeBytes("--" + boundary + "\r\n");
            output.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"\r\n");
            output.writeBytes("\r\n");
            output.writeBytes(urlEncode(value) + "\r\n");
        }
    }

    private void writeFileParts() throws IOException {
        Iterator iterator = fileParams.keySet().iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            File value = fileParams.get(name);
            output.writeBytes("--" + boundary + "\r\n");
            output.writeBytes("Content-Disposition: form-data; name=\"" + name + "\"; filename=\"" + urlEncode(value.getName()) + "\"\r\n");
            output.writeBytes("Content-Type: " + contentTypeOf(value) + "\r\n");
            output.writeBytes("\r\n");

            // write binary
            output.write(readFileBytes(value));

            // Ends the binary body so the next boundary starts on its own line.
            output.writeBytes("\r\n");
        }
    }

    private void writeClosingBoundary() throws IOException {
        // The trailing "--" after the boundary marks the last part.
        output.writeBytes("--" + boundary + "--\r\n");
        output.writeBytes("\r\n");
    }

    public void addFile(String paramName, File file) {
        fileParams.put(paramName, file);
    }

    public void addParam(String paramName, String value) {
        textParams.put(paramName, value);
    }

    public byte[] execute() throws IOException {
        openConnection(); // config
        // A connect timeout is passed on as the SocketTimeoutException itself, an IOException.
        connection.connect();
        try {
            output = new DataOutputStream(connection.getOutputStream());
            writeFileParts();
            writeTextParts();
            writeClosingBoundary();
            // Requesting the input stream completes the upload and waits for the reply, and an
            // HTTP error status makes it throw an IOException. The reply is then read one byte at
            // a time until -1 marks the end.
            InputStream inputStream = connection.getInputStream();
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            while (true) {
                int ic = inputStream.read();
                if (ic == -1) break;
                outputStream.write(ic);
            }
            return outputStream.toByteArray();
        } finally {
            // Also on an error, so the socket and its streams are released.
            connection.disconnect();
        }
    }
}
