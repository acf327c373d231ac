/*
 * One-argument function whose caseIndex picks among unrelated small conversions. These include
 * field extraction, label mapping, key building, typography and spacing defaults, Koin factory
 * registration, listener fan-out, header labels read from a map, and fixed semantics descriptions.
 * Most cases cast the argument to the type they expect, so a mismatched argument fails with
 * ClassCastException. Any Throwable, checked ones included, leaves through rethrow unchanged,
 * which lets case 17's IOException escape invoke without a throws clause. Every index above 28
 * falls through to the default description case.
 */
package unnamed;

import com.dradalin.api.ui.ClerkTypographyBuilder;
import com.dradalin.api.ui.ClerkTypographyDefaults;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

public final class SwitchFunction implements UnaryFunction {
  public final int caseIndex;

  public SwitchFunction(int caseIndex) {
    this.caseIndex = caseIndex;
  }

  @Override
  public final Object invoke(Object value) {
    try {
      switch (this.caseIndex) {
        case 0:
          return ClerkTypographyDefaults.a((ClerkTypographyBuilder) value);
        case 1:
          ItemEntry entry = (ItemEntry) value;
          return entry.id;
        case 2:
          return PrimarySpacingDefaults.INSTANCE.build((SpacingBuilder) value);
        case 3:
          RiskMode riskMode = (RiskMode) value;
          // Only SIMPLE maps to "Simple"; every other mode, null included, maps to "Pro".
          boolean isSimple = riskMode == RiskMode.SIMPLE;
          return isSimple ? "Simple" : "Pro";
        // Cases 4 and 6 ignore the argument and return Unit.
        case 4:
          return Unit.INSTANCE;
        case 5:
          SubtitleItem subtitle = (SubtitleItem) value;
          return subtitle.text;
        case 6:
          return Unit.INSTANCE;
        case 7:
          String text = (String) value;
          return text;
        case 8:
          String value1 = (String) value;
          // Locale.ROOT keeps the result independent of the device locale, so "TITLE" becomes
          // "title" even under a Turkish locale.
          String lowerCase = value1.toLowerCase(Locale.ROOT);
          return lowerCase;
        case 9:
          Candidate candidate = (Candidate) value;
          // True only when the candidate is not expired and has a payload; isExpired is checked
          // first.
          return !candidate.isExpired() && candidate.payload != null;
        case 10:
          Proposal pendingProposal = (Proposal) value;
          // Prefixes the id with "pending_". Case 12 uses "feed_", so the same proposal yields two
          // distinct keys.
          return StringUtils.concat("pending_", pendingProposal.id);
        case 11:
          PositionLeg position = (PositionLeg) value;
          return position.id;
        case 12:
          Proposal feedProposal = (Proposal) value;
          return StringUtils.concat("feed_", feedProposal.id);
        case 13:
          org.koin.core.module.Module module = (org.koin.core.module.Module) value;
          // Registers two root-scope factory definitions in the module: DeskListViewModel built by
          // DefinitionFactory 24 and CompareViewModel built by DefinitionFactory 25. Kind.Factory
          // makes Koin create a new instance on each request. Each definition is wrapped in a
          // FactoryInstanceFactory and indexed by its primary type.
          DefinitionFactory deskListFactory = new DefinitionFactory(24);
          ScopeRegistry.Companion companion = ScopeRegistry.Companion;
          StringQualifier rootScopeQualifier = companion.getRootScopeQualifier();
          Kind kind = Kind.Factory;
          EmptyList secondaryTypes = EmptyList.INSTANCE;
          BeanDefinition definition =
              new BeanDefinition<>(
                  rootScopeQualifier,
                  Reflection.getOrCreateKotlinClass(DeskListViewModel.class),
                  null,
                  deskListFactory,
                  kind,
                  secondaryTypes,
                  null,
                  64,
                  null);
          FactoryInstanceFactory factory = new FactoryInstanceFactory<>(definition);
          module.indexPrimaryType(factory);
          new KoinDefinition<>(module, factory);
          DefinitionFactory compareFactory = new DefinitionFactory(25);
          StringQualifier rootScopeQualifier1 = companion.getRootScopeQualifier();
          BeanDefinition definition1 =
              new BeanDefinition<>(
                  rootScopeQualifier1,
                  Reflection.getOrCreateKotlinClass(CompareViewModel.class),
                  null,
                  compareFactory,
                  kind,
                  secondaryTypes,
                  null,
                  64,
                  null);
          FactoryInstanceFactory factory1 = new FactoryInstanceFactory<>(definition1);
          module.indexPrimaryType(factory1);
          new KoinDefinition<>(module, factory1);
          return Unit.INSTANCE;
        case 14:
          return ((Desk) value).id;
        case 15:
          // Constant predicate that accepts any argument.
          return Boolean.TRUE;
        case 16:
          return SecondarySpacingDefaults.INSTANCE.build((SpacingBuilder) value);
        case 17:
          File file = (File) value;
          // Canonicalizing first resolves segments such as .. and symbolic links, so different
          // spellings of one file give equal PathKeys. An IOException thrown here propagates
          // through rethrow.
          String absolutePath = file.getCanonicalFile().getAbsolutePath();
          return new PathKey(absolutePath);
        case 18:
          return ((TitledItem) value).title;
        case 19:
          ItemWrapper member = (ItemWrapper) value;
          // The scope id, a ":" separator and the entry id are all passed to StringUtils.join to
          // form the key.
          String key = StringUtils.join(member.scope.id, ":", member.entry.id);
          return key;
        case 20:
          return ValueUnwrapper.unwrap(value);
        case 21:
          return ErrorMapper.fromThrowable((Throwable) value);
        case 22:
          // Each registered listener is called with the argument while ListenerRegistry.lock is
          // held, so the listeners themselves run under that lock. The list size is read once
          // before the loop.
          synchronized (ListenerRegistry.lock) {
            List listeners = ListenerRegistry.listeners;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
              ((UnaryFunction) listeners.get(i)).invoke(value);
            }
          }
          return Unit.INSTANCE;
        case 23:
          Map map = (Map) value;
          // Each label comes from a one-letter key and falls back to a default when the key is
          // missing or its value is not a String. Example: a map holding only "s" = "BTC" yields
          // ("BTC", "24h Volume", "24h %", "Top 50").
          Object rawTitle = map.get("s");
          String titleLabel = rawTitle instanceof String ? (String) rawTitle : null;
          if (titleLabel == null) {
            titleLabel = "Crypto";
          }
          Object rawVolume = map.get("z");
          String volumeLabel = rawVolume instanceof String ? (String) rawVolume : null;
          if (volumeLabel == null) {
            volumeLabel = "24h Volume";
          }
          Object rawChange = map.get("c");
          String changeLabel = rawChange instanceof String ? (String) rawChange : null;
          if (changeLabel == null) {
            changeLabel = "24h %";
          }
          Object rawCols = map.get("n");
          String cols = rawCols instanceof String ? (String) rawCols : null;
          if (cols == null) {
            cols = "Top 50";
          }
          HeaderLabels labels = new HeaderLabels(titleLabel, volumeLabel, changeLabel, cols);
          return labels;
        case 24:
          org.koin.core.module.Module priceModule = (org.koin.core.module.Module) value;
          // Same registration pattern as case 13, here for PriceViewModel with
          // PriceDefinitionFactory 6.
          PriceDefinitionFactory priceFactory = new PriceDefinitionFactory(6);
          StringQualifier rootScopeQualifier2 = ScopeRegistry.Companion.getRootScopeQualifier();
          Kind kind2 = Kind.Factory;
          EmptyList secondaryTypes2 = EmptyList.INSTANCE;
          BeanDefinition definition2 =
              new BeanDefinition<>(
                  rootScopeQualifier2,
                  Reflection.getOrCreateKotlinClass(PriceViewModel.class),
                  null,
                  priceFactory,
                  kind2,
                  secondaryTypes2,
                  null,
                  64,
                  null);
          FactoryInstanceFactory factory2 = new FactoryInstanceFactory<>(definition2);
          priceModule.indexPrimaryType(factory2);
          new KoinDefinition<>(priceModule, factory2);
          return Unit.INSTANCE;
        case 25:
          SemanticsBuilder dismissSemantics = (SemanticsBuilder) value;
          // Cases 25 to 28 and the default each set a fixed content description on the builder and
          // return Unit.
          SemanticsProps.setDescription(dismissSemantics, "Dismiss suggestion");
          return Unit.INSTANCE;
        case 26:
          SemanticsBuilder delayedSemantics = (SemanticsBuilder) value;
          SemanticsProps.setDescription(delayedSemantics, "delayed");
          return Unit.INSTANCE;
        case 27:
          SemanticsBuilder profileSemantics = (SemanticsBuilder) value;
          SemanticsProps.setDescription(profileSemantics, "Profile and settings");
          return Unit.INSTANCE;
        case 28:
          SemanticsBuilder notificationsSemantics = (SemanticsBuilder) value;
          SemanticsProps.setDescription(notificationsSemantics, "Notifications");
          return Unit.INSTANCE;
        default:
          SemanticsBuilder calculationSemantics = (SemanticsBuilder) value;
          SemanticsProps.setDescription(calculationSemantics, "How this is calculated");
          return Unit.INSTANCE;
      }
    } catch (Throwable it) {
      // rethrow never returns; the throw here only satisfies the compiler.
      throw rethrow(it);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original Throwable is thrown as is. The
    // RuntimeException return type exists only so callers can write throw rethrow(...).
    throw (T) thrown;
  }
}
