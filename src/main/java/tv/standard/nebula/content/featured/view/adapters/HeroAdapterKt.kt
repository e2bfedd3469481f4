package tv.standard.nebula.content.featured.view.adapters
