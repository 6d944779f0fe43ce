/*
 * Inflates DialogCheckInEndsBinding for the dialog by delegating the BindingInflater interface to
 * one built from its inflate function.
 */
package com.pelvivel.superpower.ui.dialog.common

import android.view.LayoutInflater
import android.view.ViewGroup
import com.pelvivel.superpower.databinding.DialogCheckInEndsBinding
import com.evvono.healthy.spring.BindingInflater

object DialogBindingInflater : BindingInflater<LayoutInflater, ViewGroup, Boolean, DialogCheckInEndsBinding> by BindingInflater(DialogCheckInEndsBinding::inflate)
