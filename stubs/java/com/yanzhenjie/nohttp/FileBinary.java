/** Stand-in for NoHttp's FileBinary (not served): a file to upload. */
package com.yanzhenjie.nohttp;

import java.io.File;

public class FileBinary implements Binary {

    /**
     * The file is dropped, unlike NoHttp's FileBinary, which keeps it to upload.
     */
    public FileBinary(File file) {
    }
}
