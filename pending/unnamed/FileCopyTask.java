/*
 * Checks that the task's file exists for the application and throws FileNotFoundException if it
 * does not; it copies nothing and never asks for a retry.
 */
package unnamed;

import java.io.FileNotFoundException;

public class FileCopyTask extends FileTask {

    @Override
    public void execute() throws Exception {
        if (!AppNameResolver.fileExists(AppContext.getApplication(), file.getAbsolutePath())) {
            throw new FileNotFoundException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean shouldRetry() throws Exception {
        return false;
    }
}
