/*
 * Stand-in for vivo's com.vivo.push.model.UnvarnishedMessage (vivo push SDK, not served): a pass-through
 * (data) message, the type of the receiver's onTransmissionMessage. Nothing sends one here.
 */
package com.vivo.push.model;

/**
 * Empty here, unlike the SDK's class, which carries the message content.
 */
public class UnvarnishedMessage {
}
