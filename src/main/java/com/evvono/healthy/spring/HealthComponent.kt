/*
 * Concrete RegistryItem with no added members, and it is the type that ComponentGuards checks.
 */
package com.evvono.healthy.spring

class HealthComponent : RegistryItem()
