/*
 * Performs blocking HTTP GET and POST requests through HttpURLConnection and wraps each outcome in
 * a Result holding status, body, headers, content length and any exception. Every public load
 * method funnels into privateLoad, which applies the timeout, headers and optional body, reads the
 * body only for 2xx responses and disconnects in a finally block. The async variants run
 * privateLoad inside an Android AsyncTask and report through ICallback. calculateTimeout gives a
 * per-retry timeout that grows linearly up to a cap.
 */
package com.zalviria.sdk.networking;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;

public class Networking {
    /**
     * Used as both the connect and the read timeout when a caller passes none.
     */
    private static final int DEFAULT_TIMEOUT = 10000;

    /**
     * Defaults for calculateTimeout: start at 10 s, add 10 s for each retry after the first, never
     * exceed 60 s.
     */
    private static final int DEFAULT_MAX_TIMEOUT_MILLISECONDS = 60000;
    private static final int DEFAULT_INITIAL_TIMEOUT_MILLISECONDS = 10000;
    private static final int DEFAULT_RETRY_PENALTY_MILLISECONDS = 10000;

    private static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * Null until privateLoad first builds it. If construction throws, it stays null and HTTPS
     * connections keep the platform's default socket factory, with another attempt on the next
     * request.
     */
    TLSSocketFactory socketFactory;


    public Networking() {

    }

    /**
     * privateLoad writes these fields directly. statusCode stays -1 when the request failed before
     * any response code was read.
     */
    public static class Result {
        private boolean error;
        private Exception errorException;
        private int statusCode = -1;
        private String response;
        private Map<String, List<String>> headers;
        private int contentLength;

        public Result() {
            
        }

        /**
         * Failure form: error is true and the response body stays null.
         */
        public Result(Exception exception, int status) {
            error = true;
            statusCode = status;
            errorException = exception;
        }

        public Result(String data, int statusCode) {
            response = data;
            error = false;
            this.statusCode = statusCode;
        }

        public boolean isError() {
            return error;
        }

        public Exception getErrorException() {
            return errorException;
        }

        public String getResponse() {
            return response;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public Map<String, List<String>> getHeaders(){
            return headers;
        }

        public int getContentLength() {
            return contentLength;
        }

        /**
         * For an error it prints the exception's toString. For example, a 404 gives "Code 404:
         * java.lang.Exception: status code not valid", and a success gives the status followed by
         * the body text.
         */
        public String formattedErrorMessage(){
            String info;

            if(isError()){
                info = getErrorException().toString();
            } else {
                info = getResponse();
            }

            return "Code " + getStatusCode() + ": " + info;
        }

    }

    /**
     * fail receives the recorded status code, which is -1 if no response arrived, together with
     * the exception that privateLoad stored.
     */
    public interface ICallback {
        public void ok(Result result);
        public void fail(int code, Exception e);
    }

    /**
     * With the defaults: retry 1 gives 10000, retry 3 gives 30000, and retry 7 gives min(60000,
     * 70000) = 60000.
     */
    public static int calculateTimeout(int retryI){
        return calculateTimeout(
                DEFAULT_INITIAL_TIMEOUT_MILLISECONDS,
                retryI,
                DEFAULT_RETRY_PENALTY_MILLISECONDS,
                DEFAULT_MAX_TIMEOUT_MILLISECONDS
        );
    }

    /**
     * Returns the caller's map when one is given, so the Content-type that the POST methods add is
     * written into that caller-owned map. A null argument yields a new HashMap.
     */
    private Map<String, String> createBasePostHeaders(Map<String, String> headers){
        if (headers == null) {
            headers = new HashMap<String, String>();
        }

        return headers;
    }

    /**
     * With no explicit charset, it scans the Content-Type parameters for a charset key, matched
     * case-insensitively. For example, "text/html; charset=ISO-8859-1" yields "ISO-8859-1".
     * privateLoad always passes null, so the response header decides.
     */
    private String getCharacterEncoding(String charset, String contentTypeHeader)
    {
        String characterEncoding;

        if (charset == null || charset.equals("")) {
            String defaultCharset = "";
            String[] values = contentTypeHeader.split(";");

            for (String value : values) {
                value = value.trim();

                if (value.toLowerCase().startsWith("charset=")) {
                    defaultCharset = value.substring("charset=".length());
                    break;
                }
            }

            characterEncoding = getCharacterEncodingWithDefaults(defaultCharset);
        }
        else {
            characterEncoding = getCharacterEncodingWithDefaults(charset);
        }

        return characterEncoding;
    }

    /**
     * Maps "UTF-16" in any case to "UTF-16LE", and falls back to UTF-8 when the encoding is null
     * or empty. For example, "utf-16" becomes "UTF-16LE" and "" becomes "UTF-8".
     */
    private String getCharacterEncodingWithDefaults(String encoding) {
        if (encoding != null) {
            if (encoding.toUpperCase().equals("UTF-16")) {
                encoding = "UTF-16LE";
            }
        }

        return  (encoding == null || encoding.equals("")) ? DEFAULT_ENCODING : encoding;
    }

    /**
     * Encodes with the platform default charset. Any exception, including a null postData failing
     * on length(), is caught and yields an empty array instead of propagating.
     */
    public static byte[] gzipPostData(String postData){
        byte[] output = new byte[0];

        try {
            ByteArrayOutputStream obj = new ByteArrayOutputStream( postData.length() );
            GZIPOutputStream gzip = new GZIPOutputStream(obj);

            gzip.write(postData.getBytes());
            // Closing the gzip stream writes the GZIP trailer. Reading obj before this would
            // return a truncated, undecodable stream.
            gzip.close();

            output = obj.toByteArray();

            obj.flush();
            obj.close();
        } catch (Exception e){
            output = new byte[0];
        }

        return output;
    }
    
    /**
     * The result starts out as an error, and only a fully read 2xx response clears the flag. Every
     * other path leaves error true with an exception attached.
     */
    private Result privateLoad(URI url, String method, Map<String, String> headers, byte[] postData, int timeout){        
        Result resultObject = new Result();

        resultObject.error = true;
        resultObject.errorException = null;

        HttpURLConnection connection = null;

        // The shared factory is built lazily on the first request and kept afterwards. A
        // constructor failure is swallowed so the request still proceeds.
        if(socketFactory == null){
            try {
                //Do not create a new instance everytime if needed
                socketFactory = new TLSSocketFactory();
            } catch (Exception ex) {
            }
        }

        try {
            connection = (HttpURLConnection) url.toURL().openConnection();

            // Only HTTPS connections get the TLS factory; plain HTTP connections are left as
            // opened.
            if(socketFactory != null && connection instanceof HttpsURLConnection){
                HttpsURLConnection httpsConnection = (HttpsURLConnection) connection;
                httpsConnection.setSSLSocketFactory(new TLSSocketFactory());
            }

            connection.setRequestMethod(method);

            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);

            // Asks the server not to compress the body, because the reader below decodes raw bytes
            // as text without decompressing.
            connection.setRequestProperty("Accept-Encoding", "identity");

            // Caller headers are applied after the default, so a caller-supplied Accept-Encoding
            // replaces "identity".
            if (headers != null){
                Set<String> keys = headers.keySet();

                for (String k : keys){
                    connection.setRequestProperty(k, headers.get(k));
                }
            }

            // A body is written only for POST with non-null data, so GET requests never open an
            // output stream.
            if (method.equalsIgnoreCase("POST") && postData != null) {
                connection.setDoOutput(true);

                DataOutputStream stream = new DataOutputStream(connection.getOutputStream());
                stream.write(postData, 0, postData.length);
                stream.flush();
                stream.close();
            }

            // Status, length and headers are recorded for any status, including error ones.
            // getContentLength returns -1 when the length is unknown.
            resultObject.statusCode = connection.getResponseCode();
            resultObject.contentLength = connection.getContentLength();
            resultObject.headers = connection.getHeaderFields();

            // Only 2xx bodies are read. Any other status keeps its code but leaves response null
            // and stores a generic exception.
            if (resultObject.statusCode >= 200 && resultObject.statusCode < 300) {
                String contentType = (connection.getContentType() != null) ? connection.getContentType() : "";

                // The decoding charset comes from the Content-Type header, or is UTF-8 when the
                // header has none.
                InputStreamReader reader = new InputStreamReader(connection.getInputStream(), getCharacterEncoding(null, contentType));

                int charsRead;
                StringBuffer buffer = new StringBuffer();
                char buf[] = new char[1024];

                // Reads 1024 chars at a time until end of stream, so the whole body is held in
                // memory.
                while (-1 != (charsRead = reader.read(buf))) {
                    buffer.append(buf, 0, charsRead);
                }

                reader.close();

                resultObject.response = buffer.toString();
                resultObject.error = false;
                resultObject.errorException = null;
            } else {
                resultObject.errorException = new Exception("status code not valid");
            }
        } catch (Exception ex) {
            // Timeouts and I/O failures land here. If they happen before getResponseCode returns,
            // statusCode stays -1.
            resultObject.errorException = ex;
        } finally {
            // Runs on both success and failure so the connection is released even when reading
            // throws.
            if (connection != null) {
                connection.disconnect();
            }
        }

        return resultObject;
    }

    public Result loadGet(URI uri, int timeout) {
        return privateLoad(uri, "GET", null, null, timeout);
    }

    public Result loadGet(URI uri){
        return privateLoad(uri, "GET", null, null, DEFAULT_TIMEOUT);
    }

    public void loadGetAsync(URI uri, boolean direct, ICallback callback, int timeout){
        loadGetAsync(uri, null, direct, callback, timeout);
    }

    public void loadGetAsync(URI uri, boolean direct, ICallback callback){
        loadGetAsync(uri, direct, callback, DEFAULT_TIMEOUT);
    }

    public void loadGetAsync(URI uri, Map<String, String> headers, boolean direct, ICallback callback){
        loadGetAsync(uri, headers, direct, callback, DEFAULT_TIMEOUT);
    }

    /**
     * The body uses the platform default charset, and the Content-type header is added to whatever
     * map the caller passed in.
     */
    public Result loadPostJSON(URI uri, Map<String, String> headers, String jsonData, int timeout){
        headers = createBasePostHeaders(headers);
        headers.put("Content-type", "application/json");
        return privateLoad(uri, "POST", headers, jsonData.getBytes(), timeout);
    }

    public Result loadPostJSON(URI uri, String jsonData, int timeout){
        return loadPostJSON(uri, null, jsonData, timeout);
    }

    public Result loadPostJSON(URI uri, String jsonData){
        return loadPostJSON(uri, null, jsonData, DEFAULT_TIMEOUT);
    }

    public Result loadPostJSON(URI uri, Map<String, String> headers, byte[] postData, int timeout){
        headers = createBasePostHeaders(headers);
        headers.put("Content-type", "application/json");
        return privateLoad(uri, "POST", headers, postData, timeout);
    }

    /**
     * Unlike loadPostJSON, the headers skip createBasePostHeaders, so no Content-type is added.
     * The callback always runs in onPostExecute, on the main thread.
     */
    public void loadPostJSONAsync(final URI uri, final Map<String, String> headers, final String postData, final ICallback callback, final int timeout){
        new AsyncTask<URI, Void, Result>() {
            @Override
            public Result doInBackground(URI... urls) {
                // Uses the captured uri rather than the execute argument; both hold the same
                // value.
                Result result = privateLoad(uri, "POST", headers, postData.getBytes(), timeout);
                return result;
            }

            @Override
            public void onPostExecute(Result result) {
                if (result.error) {
                    callback.fail(result.statusCode, result.errorException);
                } else {
                    callback.ok(result);
                }
            }
        }.execute(uri);
    }

    public Result loadPostURLEncoded(URI uri, Map<String, String> headers, String pairData, int timeout){
        headers = createBasePostHeaders(headers);
        headers.put("Content-type", "application/x-www-form-urlencoded");
        return privateLoad(uri, "POST", headers, pairData.getBytes(), timeout);
    }

    public Result loadPostURLEncoded(URI uri, String pairData, int timeout){
        return loadPostURLEncoded(uri, null, pairData, timeout);
    }

    public Result loadPostURLEncoded(URI uri, String jsonData){
        return loadPostURLEncoded(uri, null, jsonData, DEFAULT_TIMEOUT);
    }

    /**
     * Exactly one callback fires per request. When direct is true it runs on the background thread
     * inside doInBackground; otherwise it runs in onPostExecute on the main thread.
     */
    public void loadGetAsync(final URI uri, final Map<String, String> headers, final boolean direct, final ICallback callback, final int timeout){

        new AsyncTask<URI, Void, Result>() {
            @Override
            public Result doInBackground(URI... urls) {
                Result result = privateLoad(urls[0], "GET", headers, null, timeout);

                // Background callers get the callback on the worker thread
                if (direct){
                    doCallback(result);
                }

                return result;
            }

            private void doCallback(Result result){
                if (result.error) {
                    callback.fail(result.statusCode, result.errorException);
                } else {
                    callback.ok(result);
                }
            }

            @Override
            public void onPostExecute(Result result) {
                if (!direct){
                    doCallback(result);
                }
            }
        }.execute(uri);

    }

    /**
     * step = max(0, retryI - 1), so retries 0 and 1 both get the initial timeout. For example,
     * initial 5000, retry 4, penalty 2000 and max 20000 give 3 * 2000 + 5000 = 11000.
     */
    public static int calculateTimeout(int initialTimeoutMilliseconds, int retryI, int retryPenalty, int maxTimeoutMilliseconds){
        int step = Math.max(0, retryI-1);
        return Math.min(maxTimeoutMilliseconds, (step * retryPenalty) + initialTimeoutMilliseconds);
    }



}
