/*
 * Declares the hook through which Dagger fills a ProductsFragment's injected fields.
 */
package tv.standard.nebula.iap.plans.view.fragments;

public interface ProductsFragment_GeneratedInjector {
  void injectProductsFragment(ProductsFragment productsFragment);
}
