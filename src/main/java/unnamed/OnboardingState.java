/*
 * Immutable value object recording a user's onboarding progress: persona, chosen market interests,
 * whether the value propositions were seen, whether onboarding is done, and the fork choice.
 * Equality and hashing cover all five fields, so two snapshots with the same contents compare
 * equal.
 */
package unnamed;

import java.util.Set;

public final class OnboardingState {

    public final Persona persona;
    public final Set marketInterests;
    public final boolean valuePropsSeen;
    public final boolean onboardingDone;
    public final ForkChoice forkChoice;

    public OnboardingState(Persona persona, Set marketInterests,
                           boolean valuePropsSeen, boolean onboardingDone,
                           ForkChoice forkChoice) {
        this.persona = persona;
        // The set is stored as given, not copied, so later changes to it alter this object's
        // equality and hash.
        this.marketInterests = marketInterests;
        this.valuePropsSeen = valuePropsSeen;
        this.onboardingDone = onboardingDone;
        this.forkChoice = forkChoice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof OnboardingState) {
                OnboardingState state = (OnboardingState) obj;
                // persona and forkChoice are compared by identity and marketInterests by
                // Set.equals; a null marketInterests throws NullPointerException.
                return persona == state.persona
                        && marketInterests.equals(state.marketInterests)
                        && valuePropsSeen == state.valuePropsSeen
                        && onboardingDone == state.onboardingDone
                        && forkChoice == state.forkChoice;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields fold in as h = (h + field) * 31, with a null persona or forkChoice counting as 0;
        // the final field is added without a further multiply.
        int h = (persona == null ? 0 : persona.hashCode()) * 31;
        h = (marketInterests.hashCode() + h) * 31;
        h = HashUtils.combine(h, valuePropsSeen, 31);
        h = HashUtils.combine(h, onboardingDone, 31);
        h = h
                + (forkChoice != null ? forkChoice.hashCode() : 0);
        return h;
    }

    @Override
    public final String toString() {
        return "OnboardingState(persona=" + persona + ", marketInterests=" +
        marketInterests + ", valuePropsSeen=" + valuePropsSeen + ", " +
        "onboardingDone=" + onboardingDone + ", forkChoice=" + forkChoice +
        ")";
    }
}
