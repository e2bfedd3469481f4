/*
 * Wraps SyncPlaybackProgressWorker_Factory so that Dagger can supply it as the worker's assisted
 * factory. The static create builds one instance around the delegate and wraps it in an
 * InstanceFactory, so that Provider returns the same instance on every get.
 */
package tv.standard.nebula.workers;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

/**
 * Implements the worker's assisted factory and forwards to the delegate, passing WorkManager's
 * context and parameters through unchanged.
 */
public final class SyncPlaybackProgressWorker_AssistedFactory_Impl implements SyncPlaybackProgressWorker_AssistedFactory {
  private final SyncPlaybackProgressWorker_Factory delegateFactory;

  /**
   * Package-private, so code outside the package gets instances only through the static create.
   */
  SyncPlaybackProgressWorker_AssistedFactory_Impl(
      SyncPlaybackProgressWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncPlaybackProgressWorker create(Context arg0, WorkerParameters arg1) {
    return delegateFactory.get(arg0, arg1);
  }

  public static Provider<SyncPlaybackProgressWorker_AssistedFactory> create(
      SyncPlaybackProgressWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncPlaybackProgressWorker_AssistedFactory_Impl(delegateFactory));
  }
}
