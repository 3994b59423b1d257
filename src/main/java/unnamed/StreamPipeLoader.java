package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.IOException;
import java.io.InputStream;

public final class StreamPipeLoader implements CatchFunction {

    /**
     * The service argument is accepted but not kept.
     */
    public StreamPipeLoader(AdRequestServiceImpl adRequestServiceImpl) {
    }

    @Override
    public final ListenableTask apply(Object obj) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // createPipe returns the read end at index 0 and the write end at index 1. The future
        // completes at once, so reads block until the copy writes data.
        ParcelFileDescriptor[] createPipe = ParcelFileDescriptor.createPipe();
        ParcelFileDescriptor parcelFileDescriptor = createPipe[0];
        ParcelFileDescriptor parcelFileDescriptor2 = createPipe[1];
        // The stream is copied into the pipe's write end in the background; the read end is returned
        ThreadPools.executor.execute(new PipeCopyTask(inputStream, parcelFileDescriptor2));
        return Tasks.immediateFuture(parcelFileDescriptor);
    }
}
