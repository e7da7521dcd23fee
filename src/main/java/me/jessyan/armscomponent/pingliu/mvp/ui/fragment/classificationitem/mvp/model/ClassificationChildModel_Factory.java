/*
 * Builds ClassificationChildModel instances from a provider of the repository manager. get creates
 * a new model on every call; reuse comes only from the caching wrapper the component puts around
 * create's result.
 */
package me.jessyan.armscomponent.pingliu.mvp.ui.fragment.classificationitem.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClassificationChildModel_Factory implements Factory<ClassificationChildModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassificationChildModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassificationChildModel get() {
    return provideInstance(repositoryManagerProvider);
  }

  public static ClassificationChildModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    // Pulls the repository manager when get is called, not when the factory is created.
    return new ClassificationChildModel(repositoryManagerProvider.get());
  }

  public static ClassificationChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassificationChildModel_Factory(repositoryManagerProvider);
  }

  /**
   * Builds a model directly from a ready repository manager, with no provider involved.
   */
  public static ClassificationChildModel newClassificationChildModel(
      IRepositoryManager repositoryManager) {
    return new ClassificationChildModel(repositoryManager);
  }
}
