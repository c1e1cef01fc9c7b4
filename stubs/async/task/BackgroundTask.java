// Stand-in for the unserved async.task library: a background task that hands on to
// android.os.AsyncTask.
package async.task;

import android.os.AsyncTask;

public abstract class BackgroundTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
}
