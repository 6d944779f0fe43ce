/*
 * Combines the receiver and sender channel contracts into one interface type.
 */
package com.evvono.healthy.spring

interface ScanSourceContract : ChannelReceiverContract, ChannelSenderContract
