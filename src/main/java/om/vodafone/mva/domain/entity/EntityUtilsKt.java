/*
 * Holds two static helpers: one copies a Price's amount and currency code into a new PriceDto, and
 * the other builds a Koin Module and runs a declaration block against it.
 */
package om.vodafone.mva.domain.entity;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.g0;

import om.vodafone.mva.data.dto.PriceDto;

import org.koin.core.module.Module;

public final class EntityUtilsKt {
   public static final PriceDto toPriceDto(Price price) {
      g0.k(price, "<this>");
      return new PriceDto(price.getAmount(), price.getCurrencyCode());
   }

   // bits of mask mark arguments that fall back to their default value
   public static Module createModule(boolean createdAtStart, boolean override, Function1 moduleDeclaration, int mask) {
      // Example: mask 3 resets both flags to false, while mask 2 keeps the given createdAtStart
      // and resets only override.
      if ((mask & 1) != 0) {
         createdAtStart = false;
      }

      if ((mask & 2) != 0) {
         override = false;
      }

      g0.k(moduleDeclaration, "moduleDeclaration");
      Module module = new Module(createdAtStart, override);
      moduleDeclaration.invoke(module);
      return module;
   }
}
