package tv.standard.nebula.content.myShows.view.adapters
