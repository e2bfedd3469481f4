package tv.standard.nebula.content.library.view.fragments
