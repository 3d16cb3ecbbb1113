package com.ralveza.ceju.module.main.home

import androidx.lifecycle.ViewModel

/** The tool grid's view model; the grid reads nothing from it. */
class HomeViewModel : ViewModel()
