package tv.nebula.player.lib.service
