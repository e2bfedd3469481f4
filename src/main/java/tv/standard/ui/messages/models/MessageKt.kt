package tv.standard.ui.messages.models
