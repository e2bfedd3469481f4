package tv.standard.nebula.commonUi.adapters
