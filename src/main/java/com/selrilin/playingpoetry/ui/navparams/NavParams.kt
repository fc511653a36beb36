package com.selrilin.playingpoetry.ui.navparams

import java.io.Serializable

/**
*
* Marker interface, represents parameters that are used to navigate between activities.
*
* */
interface NavParams : Serializable
