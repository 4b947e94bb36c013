/*
 * Stand-in for OkGo 3.0.4's com.lzy.okgo.callback.FileCallback (library not served): writes the body to
 * destFileDir/destFileName (defaults: the app's external Download dir, the last URL segment) and reports
 * downloadProgress on the main thread.
 */
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileName) {
        this(null, destFileName);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        String dirPath = destFileDir;
        // When no directory is given, this stub uses the app's external Download directory, then
        // the app's files directory, then java.io.tmpdir. OkGo uses a download folder at the root
        // of external storage.
        if (TextUtils.isEmpty(dirPath)) {
            Context context = OkGo.getInstance().getContext();
            File dir = context == null ? null : context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null && context != null) dir = context.getFilesDir();
            dirPath = dir == null ? System.getProperty("java.io.tmpdir") : dir.getAbsolutePath();
        }
        String fileName = destFileName;
        // When no file name is given, this stub takes the last segment of the URL path and leaves
        // it percent-encoded. OkGo first reads the Content-Disposition header and URL-decodes the
        // name.
        if (TextUtils.isEmpty(fileName)) {
            String path = response.request().url().encodedPath();
            fileName = path.substring(path.lastIndexOf('/') + 1);
            if (TextUtils.isEmpty(fileName)) fileName = "download_" + System.currentTimeMillis();
        }
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs() && !dir.isDirectory()) {
            throw new IOException("cannot create " + dir);
        }
        File file = new File(dir, fileName);
        if (file.exists()) file.delete();

        ResponseBody body = response.body();
        if (body == null) return null;
        final Progress progress = new Progress(0, body.contentLength());
        progress.filePath = file.getAbsolutePath();
        progress.fileName = fileName;
        long lastPost = 0;
        try (InputStream in = body.byteStream(); FileOutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
                progress.currentSize += n;
                long now = System.currentTimeMillis();
                if (now - lastPost >= 300 || progress.currentSize == progress.totalSize) {
                    lastPost = now;
                    postProgress(progress);
                }
            }
            out.flush();
        }
        if (progress.totalSize <= 0) {
            progress.totalSize = progress.currentSize;
            postProgress(progress);
        }
        return file;
    }

    private void postProgress(Progress current) {
        final Progress copy = new Progress(current.currentSize, current.totalSize);
        copy.filePath = current.filePath;
        copy.fileName = current.fileName;
        OkGo.getInstance().getDelivery().post(new Runnable() {
            @Override
            public void run() {
                downloadProgress(copy);
            }
        });
    }
}
