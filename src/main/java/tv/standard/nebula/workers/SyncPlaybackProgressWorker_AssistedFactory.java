package tv.standard.nebula.workers;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Lets HiltWorkerFactory build the worker: WorkManager supplies the context and parameters, the
 * graph supplies the rest through SyncPlaybackProgressWorker_Factory.
 */
@AssistedFactory
public interface SyncPlaybackProgressWorker_AssistedFactory extends WorkerAssistedFactory<SyncPlaybackProgressWorker> {
}
