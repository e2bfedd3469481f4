package tv.standard.nebula.classes.home.view.fragments;

/**
 * Implemented by FragmentC, through which a ClassesHeroesFragment gets its injected fields once it
 * is attached.
 */
public interface ClassesHeroesFragment_GeneratedInjector {
  void injectClassesHeroesFragment(ClassesHeroesFragment classesHeroesFragment);
}
