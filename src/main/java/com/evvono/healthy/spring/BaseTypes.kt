package com.evvono.healthy.spring

/** The base of the app's kept records. */
open class RecordBase

/** The base of the retry settings. */
open class RetryConfig

/** The base of the app's pages. */
open class PageBase

/** The type of what posts the app's events. */
interface EventSourceBase

/** The base of what a registry holds, with the limits of its checks. */
open class RegistryItem : ScanConfig()

/** What a scan source receives from. */
interface ChannelReceiverContract

/** What a scan source sends to. */
interface ChannelSenderContract
