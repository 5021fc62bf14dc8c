// Stand-in for Firebase datatransport's JobInfoSchedulerService: keeps the job it is running until stopped.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    public JobParameters current;

    @Override
    public boolean onStartJob(JobParameters params) {
        current = params;
        return true; // finished later through jobFinished
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        current = null;
        return false;
    }
}
