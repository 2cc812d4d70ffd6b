// Stand-in for the minified OkHttp MultipartBody.Part; holds a real okhttp3.MultipartBody.Part.
package ja;

public final class e0_2 {
    public final okhttp3.MultipartBody.Part part;

    private e0_2(okhttp3.MultipartBody.Part part) {
        this.part = part;
    }

    /** A file part of a multipart form, sent under the form field "file" with the given file name. */
    public static e0_2 b(String fileName, p0_2 body) {
        return new e0_2(okhttp3.MultipartBody.Part.createFormData("file", fileName, body));
    }
}
