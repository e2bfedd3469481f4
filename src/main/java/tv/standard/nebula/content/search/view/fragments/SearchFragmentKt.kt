package tv.standard.nebula.content.search.view.fragments
