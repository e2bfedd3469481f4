package tv.standard.nebula.workers;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

/**
 * Puts the worker's assisted factory into the map HiltWorkerFactory reads. The key must be the
 * worker's fully qualified class name, which is the name WorkManager passes to createWorker.
 */
@Module
public interface SyncPlaybackProgressWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("tv.standard.nebula.workers.SyncPlaybackProgressWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncPlaybackProgressWorker_AssistedFactory factory);
}
