/*
 * Joins the receive-side and send-side interfaces into one channel type without adding members.
 */
package com.evvono.healthy.spring

interface ReceiveChannel<out E> : ReceiveSide, SendSide<E> {

}
