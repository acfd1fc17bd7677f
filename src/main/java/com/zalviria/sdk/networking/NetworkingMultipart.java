package com.zalviria.sdk.networking;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

/**
 * A multipart/form-data POST over HttpURLConnection. The constructor opens the connection, the
 * parts are collected as they are added, and finish() sends them all with their exact length,
 * reporting the share of the body sent so far.
 */
public class NetworkingMultipart {
    private static final int TIMEOUT = 60000;
    private static final int BUFFER_SIZE = 8192;
    private static final String LINE_END = "\r\n";

    /**
     * Told of the upload's progress, from 0 to 1, on the thread that calls finish().
     */
    public interface NetworkProgressDelegate {
        void onProgressChanged(float progress);
    }

    private final HttpURLConnection connection;
    private final String charset;
    private final String boundary;
    // Each part is the bytes of its text or the File whose content goes there.
    private final List<Object> parts = new ArrayList<>();
    private NetworkProgressDelegate progressDelegate;

    public NetworkingMultipart(String requestURL, String charset) throws IOException {
        this.charset = charset;
        boundary = "----UZBoundary" + System.currentTimeMillis();

        connection = (HttpURLConnection) new URL(requestURL).openConnection();
        if (connection instanceof HttpsURLConnection) {
            try {
                ((HttpsURLConnection) connection).setSSLSocketFactory(new TLSSocketFactory());
            } catch (Exception ex) {
                // The connection keeps its own socket factory.
            }
        }
        connection.setRequestMethod("POST");
        connection.setConnectTimeout(TIMEOUT);
        connection.setReadTimeout(TIMEOUT);
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
    }

    public void setProgressDelegate(NetworkProgressDelegate progressDelegate) {
        this.progressDelegate = progressDelegate;
    }

    public void addFormField(String name, String value) throws IOException {
        parts.add(("--" + boundary + LINE_END
                + "Content-Disposition: form-data; name=\"" + name + "\"" + LINE_END
                + "Content-Type: text/plain; charset=" + charset + LINE_END
                + LINE_END
                + value + LINE_END).getBytes(charset));
    }

    public void addFilePart(String fieldName, File uploadFile) throws IOException {
        String contentType = URLConnection.guessContentTypeFromName(uploadFile.getName());
        parts.add(("--" + boundary + LINE_END
                + "Content-Disposition: form-data; name=\"" + fieldName + "\"; filename=\"" + uploadFile.getName() + "\"" + LINE_END
                + "Content-Type: " + (contentType != null ? contentType : "application/octet-stream") + LINE_END
                + "Content-Transfer-Encoding: binary" + LINE_END
                + LINE_END).getBytes(charset));
        parts.add(uploadFile);
        parts.add(LINE_END.getBytes(charset));
    }

    /**
     * Sends the request and reads the answer. Throws if it can't be sent or the server answers
     * with anything but 2xx.
     */
    public void finish() throws IOException {
        parts.add(("--" + boundary + "--" + LINE_END).getBytes(charset));

        long total = 0;
        for (Object part : parts) {
            total += part instanceof File ? ((File) part).length() : ((byte[]) part).length;
        }
        connection.setFixedLengthStreamingMode(total);

        try {
            OutputStream out = connection.getOutputStream();
            long sent = 0;
            int lastPercent = -1;
            byte[] buffer = new byte[BUFFER_SIZE];
            for (Object part : parts) {
                if (part instanceof File) {
                    InputStream in = new FileInputStream((File) part);
                    try {
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                            sent += read;
                            lastPercent = reportProgress(sent, total, lastPercent);
                        }
                    } finally {
                        in.close();
                    }
                } else {
                    byte[] bytes = (byte[]) part;
                    out.write(bytes);
                    sent += bytes.length;
                    lastPercent = reportProgress(sent, total, lastPercent);
                }
            }
            out.flush();
            out.close();

            int status = connection.getResponseCode();
            if (status < 200 || status >= 300) {
                throw new IOException("Server returned status code " + status);
            }
            InputStream in = connection.getInputStream();
            while (in.read(buffer) != -1) {
                // The answer's content is not used.
            }
            in.close();
        } finally {
            connection.disconnect();
        }
    }

    /**
     * Tells the delegate once per whole percent.
     */
    private int reportProgress(long sent, long total, int lastPercent) {
        int percent = (int) (sent * 100 / total);
        if (progressDelegate != null && percent != lastPercent) {
            progressDelegate.onProgressChanged(sent / (float) total);
        }
        return percent;
    }
}
