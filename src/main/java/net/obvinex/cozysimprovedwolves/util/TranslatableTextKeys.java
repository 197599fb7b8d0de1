/*
 * Holds the mod's text keys as string constants, grouped into static nested classes by where the
 * text appears: commands, item names, tooltips, entities, notifications, interactions, emotes and
 * advancements. Nothing here computes or changes state; callers reach a key through its full
 * nested path, such as TranslatableTextKeys.Emotes.Solo.Day.Sitting.SUNBATHE. Every value starts
 * with its category segment followed by cozys-improved-wolves. Where a category has nested
 * classes, each nested level shows up as a segment in the value, so the class path and the string
 * path move together. Sibling classes reuse field names freely, so the enclosing class is what
 * tells two keys apart.
 */
package net.obvinex.cozysimprovedwolves.util;

/**
 * The outer class has no fields of its own and only the static nested classes carry keys. Because
 * every nested class is static, it can be reached without any instance of this class.
 */
public final class TranslatableTextKeys {
    private TranslatableTextKeys() {} // prevent instantiation

    /**
     * The single command key ends in reload_config even though its field is named COMMAND_MESSAGE,
     * so searching resource files by the field name will not find it.
     */
    public static final class Commands {
        public static final String COMMAND_MESSAGE = "command.cozys-improved-wolves.reload_config";
    }

    /**
     * Item display-name keys, where each value's last segment is the field name in lower case. For
     * example, ANCIENT_BONE_MEAL becomes item.cozys-improved-wolves.ancient_bone_meal, which keeps
     * it distinct from ANCIENT_BONE even though one name is a prefix of the other.
     */
    public static final class ItemNames {
        public static final String ANCIENT_BONE = "item.cozys-improved-wolves.ancient_bone";
        public static final String ANCIENT_BONE_MEAL = "item.cozys-improved-wolves.ancient_bone_meal";
        public static final String WOLF_COLLAR = "item.cozys-improved-wolves.wolf_collar";
        public static final String TRAINING_STICK = "item.cozys-improved-wolves.training_stick";
    }

    /**
     * The keys from WOLF_NAME through KILL_XP all share the
     * tooltip.cozys-improved-wolves.wolf_collar prefix and differ only in their last segment. The
     * four constants ending in _TOOLTIP are shaped differently and are covered below.
     */
    public static final class Tooltips {
        public static final String WOLF_NAME = "tooltip.cozys-improved-wolves.wolf_collar.wolf_name";
        public static final String OWNER_NAME = "tooltip.cozys-improved-wolves.wolf_collar.owner_name";
        public static final String GENDER = "tooltip.cozys-improved-wolves.wolf_collar.gender";
        public static final String CLASS = "tooltip.cozys-improved-wolves.wolf_collar.class";
        public static final String DEATHS = "tooltip.cozys-improved-wolves.wolf_collar.deaths";
        public static final String HEALTH = "tooltip.cozys-improved-wolves.wolf_collar.health";
        public static final String ATTACK = "tooltip.cozys-improved-wolves.wolf_collar.attack";
        public static final String SPEED = "tooltip.cozys-improved-wolves.wolf_collar.speed";
        public static final String GIFT = "tooltip.cozys-improved-wolves.wolf_collar.gift";
        public static final String WANDER = "tooltip.cozys-improved-wolves.wolf_collar.wander";
        /**
         * GIFT_COUNT and KILL_COUNT are separate keys from GIFT above and KILL_XP below, even
         * though their names overlap, because each ends in its own segment.
         */
        public static final String GIFT_COUNT = "tooltip.cozys-improved-wolves.wolf_collar.gift_count";
        public static final String KILL_COUNT = "tooltip.cozys-improved-wolves.wolf_collar.kill_count";
        public static final String KILL_XP = "tooltip.cozys-improved-wolves.wolf_collar.kill_xp";
        /**
         * This key sits under the same wolf_collar prefix as the stat keys, but it ends in
         * .tooltip rather than a stat name, so it cannot collide with any of them.
         */
        public static final String WOLF_COLLAR_TOOLTIP = "tooltip.cozys-improved-wolves.wolf_collar.tooltip";
        /**
         * These three keys follow the form tooltip.cozys-improved-wolves.<item>.tooltip, with the
         * item name as the second-to-last segment. Only these three leave the wolf_collar segment.
         */
        public static final String ANCIENT_BONE_TOOLTIP = "tooltip.cozys-improved-wolves.ancient_bone.tooltip";
        public static final String ANCIENT_BONE_MEAL_TOOLTIP = "tooltip.cozys-improved-wolves.ancient_bone_meal.tooltip";
        public static final String TRAINING_STICK_TOOLTIP = "tooltip.cozys-improved-wolves.training_stick.tooltip";
    }

    /**
     * The value of WOLF ends in improved_wolf rather than wolf, so here the field name and the
     * key's last segment do not match.
     */
    public static final class Entities {
        public static final String WOLF = "entity.cozys-improved-wolves.improved_wolf";
        public static final String MOB = "entity.cozys-improved-wolves.mob";
    }

    /**
     * A flat list of message keys in which the lower-cased field name is the last segment in every
     * case. For example, NEED_OWNER_TO_BREED becomes
     * notification.cozys-improved-wolves.need_owner_to_breed.
     */
    public static final class Notifications {
        public static final String INVALID_COLLAR = "notification.cozys-improved-wolves.invalid_collar";
        public static final String NOT_YOUR_COLLAR = "notification.cozys-improved-wolves.not_your_collar";
        public static final String NEED_OWNER_TO_BREED = "notification.cozys-improved-wolves.need_owner_to_breed";
        public static final String NEW_WOLF_GET = "notification.cozys-improved-wolves.new_wolf_get";
        public static final String WOLF_KILL = "notification.cozys-improved-wolves.wolf_kill";
        public static final String WOLF_REVIVED = "notification.cozys-improved-wolves.wolf_revived";
        public static final String REVIVE_DISABLED = "notification.cozys-improved-wolves.revive_disabled";
        /**
         * The three gift keys are independent entries that share only the _gift suffix. Nothing in
         * this class links one to another.
         */
        public static final String GATHERER_GIFT = "notification.cozys-improved-wolves.gatherer_gift";
        public static final String HUNTER_GIFT = "notification.cozys-improved-wolves.hunter_gift";
        public static final String GENERIC_GIFT = "notification.cozys-improved-wolves.generic_gift";
        public static final String TAMING_HINT = "notification.cozys-improved-wolves.taming_hint";
        public static final String SOUL_TRANSFIGURATION = "notification.cozys-improved-wolves.soul_transfiguration";
    }
    /**
     * The seven action fields here reuse the same names as the ones in NonOwner.
     * Interactions.PETTING resolves to interaction.cozys-improved-wolves.petting, while
     * Interactions.NonOwner.PETTING resolves to
     * interaction.cozys-improved-wolves.non_owner.petting.
     */
    public static final class Interactions {
        /**
         * PROGRESS is the only field in this class without a counterpart in NonOwner.
         */
        public static final String PROGRESS = "interaction.cozys-improved-wolves.progress";
        public static final String PETTING = "interaction.cozys-improved-wolves.petting";
        public static final String SCRATCHING_BEHIND_EAR = "interaction.cozys-improved-wolves.scratching_behind_ear";
        public static final String SCRATCHING_NECK = "interaction.cozys-improved-wolves.scratching_neck";
        public static final String SCRATCHING_UNDER_CHIN = "interaction.cozys-improved-wolves.scratching_under_chin";
        public static final String RUBBING_BELLY = "interaction.cozys-improved-wolves.rubbing_belly";
        public static final String RUBBING_HEAD = "interaction.cozys-improved-wolves.rubbing_head";
        public static final String RUBBING_BACK = "interaction.cozys-improved-wolves.rubbing_back";

        /**
         * Lists the same seven actions in the same order as the enclosing class. The only
         * difference is that non_owner is inserted between the mod segment and the action name.
         */
        public static class NonOwner {
            public static final String PETTING = "interaction.cozys-improved-wolves.non_owner.petting";
            public static final String SCRATCHING_BEHIND_EAR = "interaction.cozys-improved-wolves.non_owner.scratching_behind_ear";
            public static final String SCRATCHING_NECK = "interaction.cozys-improved-wolves.non_owner.scratching_neck";
            public static final String SCRATCHING_UNDER_CHIN = "interaction.cozys-improved-wolves.non_owner.scratching_under_chin";
            public static final String RUBBING_BELLY = "interaction.cozys-improved-wolves.non_owner.rubbing_belly";
            public static final String RUBBING_HEAD = "interaction.cozys-improved-wolves.non_owner.rubbing_head";
            public static final String RUBBING_BACK = "interaction.cozys-improved-wolves.non_owner.rubbing_back";
        }
    }

    /**
     * Emote keys split first into Solo and Paired. Solo keys go two levels deeper, a condition and
     * then a posture, while Paired keys go one level deeper, a category only.
     */
    public static final class Emotes {
        /**
         * Each of the four condition classes, Water, Night, Day and Idle, contains a Sitting and a
         * Standing class. This gives keys of the form
         * emote.cozys-improved-wolves.solo.<condition>.<posture>.<action>.
         */
        public static class Solo {
            public static class Water {
                /**
                 * SPLASH and LAP also exist in Water.Standing, and only the posture segment
                 * separates them. For example, Sitting.LAP is
                 * emote.cozys-improved-wolves.solo.water.sitting.lap, while Standing.LAP is
                 * emote.cozys-improved-wolves.solo.water.standing.lap.
                 */
                public static class Sitting {
                    public static final String SHIVER = "emote.cozys-improved-wolves.solo.water.sitting.shiver";
                    public static final String LICK_PAW = "emote.cozys-improved-wolves.solo.water.sitting.lick_paw";
                    public static final String SPLASH_TAIL = "emote.cozys-improved-wolves.solo.water.sitting.splash_tail";
                    public static final String WAIT = "emote.cozys-improved-wolves.solo.water.sitting.wait";
                    public static final String SHAKE = "emote.cozys-improved-wolves.solo.water.sitting.shake";
                    public static final String LAP = "emote.cozys-improved-wolves.solo.water.sitting.lap";
                    public static final String SPLASH = "emote.cozys-improved-wolves.solo.water.sitting.splash";
                }

                public static class Standing {
                    public static final String SPLASH = "emote.cozys-improved-wolves.solo.water.standing.splash";
                    public static final String LAP = "emote.cozys-improved-wolves.solo.water.standing.lap";
                    public static final String SNIFF = "emote.cozys-improved-wolves.solo.water.standing.sniff";
                    /**
                     * PAW_DIP_CURIOUS and PAW_DIP_PLAYFUL are two separate keys that differ only
                     * in their final word. Neither is a variant stored under the other.
                     */
                    public static final String PAW_DIP_CURIOUS = "emote.cozys-improved-wolves.solo.water.standing.paw_dip_curious";
                    public static final String PAW_DIP_PLAYFUL = "emote.cozys-improved-wolves.solo.water.standing.paw_dip_playful";
                }
            }

            /**
             * Sitting and Standing share the field names YAWN, STARE, LISTEN_TWITCH and STARGAZE,
             * but each resolves to a different key because of the posture segment.
             */
            public static class Night {
                public static class Sitting {
                    /**
                     * LISTEN and LISTEN_TWITCH are separate keys. Standing has only LISTEN_TWITCH,
                     * so Night.Standing.LISTEN does not exist.
                     */
                    public static final String LISTEN = "emote.cozys-improved-wolves.solo.night.sitting.listen";
                    public static final String STARGAZE = "emote.cozys-improved-wolves.solo.night.sitting.stargaze";
                    public static final String NUZZLE_TAIL = "emote.cozys-improved-wolves.solo.night.sitting.nuzzle_tail";
                    public static final String SILENT = "emote.cozys-improved-wolves.solo.night.sitting.silent";
                    public static final String YAWN = "emote.cozys-improved-wolves.solo.night.sitting.yawn";
                    public static final String STARE = "emote.cozys-improved-wolves.solo.night.sitting.stare";
                    public static final String LISTEN_TWITCH = "emote.cozys-improved-wolves.solo.night.sitting.listen_twitch";
                    public static final String NESTLE = "emote.cozys-improved-wolves.solo.night.sitting.nestle";
                }

                public static class Standing {
                    public static final String YAWN = "emote.cozys-improved-wolves.solo.night.standing.yawn";
                    public static final String SCAN = "emote.cozys-improved-wolves.solo.night.standing.scan";
                    public static final String PACE = "emote.cozys-improved-wolves.solo.night.standing.pace";
                    public static final String STRETCH = "emote.cozys-improved-wolves.solo.night.standing.stretch";
                    /**
                     * YAWN_QUIET is its own key beside YAWN in this class, not a modifier appended
                     * to it.
                     */
                    public static final String YAWN_QUIET = "emote.cozys-improved-wolves.solo.night.standing.yawn_quiet";
                    public static final String STARE = "emote.cozys-improved-wolves.solo.night.standing.stare";
                    public static final String LISTEN_TWITCH = "emote.cozys-improved-wolves.solo.night.standing.listen_twitch";
                    public static final String STARGAZE = "emote.cozys-improved-wolves.solo.night.standing.stargaze";
                }
            }

            /**
             * Sitting and Standing share SNIFF_BREEZE and TAIL_WAG. Day.Sitting.STRETCH and
             * Night.Standing.STRETCH are also distinct, because both their condition and posture
             * segments differ.
             */
            public static class Day {
                public static class Sitting {
                    public static final String SUNBATHE = "emote.cozys-improved-wolves.solo.day.sitting.sunbathe";
                    public static final String WATCH = "emote.cozys-improved-wolves.solo.day.sitting.watch";
                    public static final String TAIL_THUMP = "emote.cozys-improved-wolves.solo.day.sitting.tail_thump";
                    public static final String SQUINT = "emote.cozys-improved-wolves.solo.day.sitting.squint";
                    public static final String STRETCH = "emote.cozys-improved-wolves.solo.day.sitting.stretch";
                    public static final String SNIFF_BREEZE = "emote.cozys-improved-wolves.solo.day.sitting.sniff_breeze";
                    public static final String TAIL_WAG = "emote.cozys-improved-wolves.solo.day.sitting.tail_wag";
                }

                public static class Standing {
                    /**
                     * TROT_LITTLE and TROT_SMALL below are two keys whose values differ only in
                     * the last word, so each needs its own resource entry.
                     */
                    public static final String TROT_LITTLE = "emote.cozys-improved-wolves.solo.day.standing.trot_little";
                    public static final String SNIFF_BREEZE = "emote.cozys-improved-wolves.solo.day.standing.sniff_breeze";
                    public static final String TROT_SMALL = "emote.cozys-improved-wolves.solo.day.standing.trot_small";
                    public static final String TAIL_WAG = "emote.cozys-improved-wolves.solo.day.standing.tail_wag";
                    public static final String JUMP = "emote.cozys-improved-wolves.solo.day.standing.jump";
                }
            }

            /**
             * Both posture classes here hold ten keys each. Six field names appear in both:
             * SNIFF_AIR, SNIFF_GROUND, LOOK_UP, SCRATCH, TWITCH and PANT.
             */
            public static class Idle {
                public static class Sitting {
                    /**
                     * EAR_TWITCH is a separate key from TWITCH further down. Of the two, only
                     * TWITCH also appears in Idle.Standing.
                     */
                    public static final String EAR_TWITCH = "emote.cozys-improved-wolves.solo.idle.sitting.ear_twitch";
                    public static final String TAIL_FLICK = "emote.cozys-improved-wolves.solo.idle.sitting.tail_flick";
                    public static final String STARE = "emote.cozys-improved-wolves.solo.idle.sitting.stare";
                    public static final String SIGH = "emote.cozys-improved-wolves.solo.idle.sitting.sigh";
                    public static final String PANT = "emote.cozys-improved-wolves.solo.idle.sitting.pant";
                    public static final String TWITCH = "emote.cozys-improved-wolves.solo.idle.sitting.twitch";
                    public static final String LOOK_UP = "emote.cozys-improved-wolves.solo.idle.sitting.look_up";
                    public static final String SCRATCH = "emote.cozys-improved-wolves.solo.idle.sitting.scratch";
                    public static final String SNIFF_AIR = "emote.cozys-improved-wolves.solo.idle.sitting.sniff_air";
                    public static final String SNIFF_GROUND = "emote.cozys-improved-wolves.solo.idle.sitting.sniff_ground";
                }

                public static class Standing {
                    public static final String SNIFF_AIR = "emote.cozys-improved-wolves.solo.idle.standing.sniff_air";
                    public static final String SNIFF_GROUND = "emote.cozys-improved-wolves.solo.idle.standing.sniff_ground";
                    /**
                     * CIRCLE_LITTLE and CIRCLE_SMALL follow the same pattern as the Day trot keys:
                     * two entries whose values differ only in the final word.
                     */
                    public static final String CIRCLE_LITTLE = "emote.cozys-improved-wolves.solo.idle.standing.circle_little";
                    public static final String CIRCLE_SMALL = "emote.cozys-improved-wolves.solo.idle.standing.circle_small";
                    public static final String PAW = "emote.cozys-improved-wolves.solo.idle.standing.paw";
                    public static final String BOUNCE = "emote.cozys-improved-wolves.solo.idle.standing.bounce";
                    public static final String LOOK_UP = "emote.cozys-improved-wolves.solo.idle.standing.look_up";
                    public static final String SCRATCH = "emote.cozys-improved-wolves.solo.idle.standing.scratch";
                    public static final String TWITCH = "emote.cozys-improved-wolves.solo.idle.standing.twitch";
                    public static final String PANT = "emote.cozys-improved-wolves.solo.idle.standing.pant";
                }
            }
        }

        /**
         * Paired keys have no posture segment and take the form
         * emote.cozys-improved-wolves.paired.<category>.<action>. For example, Play.BOW is
         * emote.cozys-improved-wolves.paired.play.bow.
         */
        public static class Paired {
            public static class Affection {
                public static final String LICK = "emote.cozys-improved-wolves.paired.affection.lick";
                public static final String NUZZLE = "emote.cozys-improved-wolves.paired.affection.nuzzle";
                /**
                 * This REST constant is unrelated to the sibling Rest class below. It resolves to
                 * emote.cozys-improved-wolves.paired.affection.rest, while the Rest class's keys
                 * sit under paired.rest.
                 */
                public static final String REST = "emote.cozys-improved-wolves.paired.affection.rest";
                public static final String SNIFF = "emote.cozys-improved-wolves.paired.affection.sniff";
            }

            public static class Play {
                public static final String POUNCE = "emote.cozys-improved-wolves.paired.play.pounce";
                public static final String BOW = "emote.cozys-improved-wolves.paired.play.bow";
                public static final String CHASE = "emote.cozys-improved-wolves.paired.play.chase";
                public static final String BARK = "emote.cozys-improved-wolves.paired.play.bark";
            }

            public static class Rest {
                public static final String SLEEP_CLOSE = "emote.cozys-improved-wolves.paired.rest.sleep_close";
                public static final String TOUCH = "emote.cozys-improved-wolves.paired.rest.touch";
            }

            public static class Social {
                /**
                 * Social.TWITCH resolves to emote.cozys-improved-wolves.paired.social.twitch, so
                 * it is distinct from the two Solo Idle TWITCH keys despite sharing the name.
                 */
                public static final String TWITCH = "emote.cozys-improved-wolves.paired.social.twitch";
                public static final String SYNC = "emote.cozys-improved-wolves.paired.social.sync";
            }
        }
    }

    /**
     * Titles and Descriptions declare the same field names in the same order, so each advancement
     * has a title key and a desc key that differ only in that segment. For example,
     * Titles.FIRST_KILL is advancement.cozys-improved-wolves.title.first_kill, while
     * Descriptions.FIRST_KILL is advancement.cozys-improved-wolves.desc.first_kill.
     */
    public final static class Advancements {
        /**
         * In every value here, the segment after the mod name is title (singular), not the class
         * name Titles.
         */
        public static class Titles {
            public final static String ROOT = "advancement.cozys-improved-wolves.title.root";
            public final static String ANCIENT_BONE = "advancement.cozys-improved-wolves.title.ancient_bone";
            public final static String ANCIENT_BONE_MEAL = "advancement.cozys-improved-wolves.title.ancient_bone_meal";
            public final static String TRAINING_STICK = "advancement.cozys-improved-wolves.title.training_stick";
            public final static String TAME = "advancement.cozys-improved-wolves.title.tame";
            public final static String INTERACT = "advancement.cozys-improved-wolves.title.interact";
            public final static String CUSTOM_NAME = "advancement.cozys-improved-wolves.title.custom_name";
            public final static String COLLAR = "advancement.cozys-improved-wolves.title.collar";
            public final static String RESPAWN = "advancement.cozys-improved-wolves.title.respawn";
            public final static String GATHERER_GIFT = "advancement.cozys-improved-wolves.title.gatherer_gift";
            /**
             * ANCIENT_BONE_BOOST and ANCIENT_BONE_MEAL_BOOST are separate from the plain
             * ANCIENT_BONE and ANCIENT_BONE_MEAL keys above, and they differ only by the _boost
             * suffix.
             */
            public final static String ANCIENT_BONE_BOOST = "advancement.cozys-improved-wolves.title.ancient_bone_boost";
            public final static String ANCIENT_BONE_MEAL_BOOST = "advancement.cozys-improved-wolves.title.ancient_bone_meal_boost";
            public final static String BREED_TAMED_WOLVES = "advancement.cozys-improved-wolves.title.breed_tamed_wolves";
            public final static String CHECK_WOLF_STATS = "advancement.cozys-improved-wolves.title.check_wolf_stats";
            public final static String TAME_BOTH_GENDERS = "advancement.cozys-improved-wolves.title.tame_both_genders";
            public final static String TAME_ALL_CLASSES = "advancement.cozys-improved-wolves.title.tame_all_classes";
            public final static String HUNTER_GIFT = "advancement.cozys-improved-wolves.title.hunter_gift";
            /**
             * These five kill keys differ only in their last segment. This class stores no number
             * alongside them, only the key strings.
             */
            public final static String FIRST_KILL = "advancement.cozys-improved-wolves.title.first_kill";
            public final static String FIRST_TEN_KILLS = "advancement.cozys-improved-wolves.title.first_ten_kills";
            public final static String FIRST_HUNDRED_KILLS = "advancement.cozys-improved-wolves.title.first_hundred_kills";
            public final static String FIRST_THOUSAND_KILLS = "advancement.cozys-improved-wolves.title.first_thousand_kills";
            public final static String FIRST_TEN_THOUSAND_KILLS = "advancement.cozys-improved-wolves.title.first_ten_thousand_kills";
        }

        /**
         * Matches Titles entry for entry, with desc in place of title as the segment after the mod
         * name. An advancement added to only one of the two classes therefore has a title key
         * without a description key, or the reverse.
         */
        public static class Descriptions {
            public final static String ROOT = "advancement.cozys-improved-wolves.desc.root";
            public final static String ANCIENT_BONE = "advancement.cozys-improved-wolves.desc.ancient_bone";
            public final static String ANCIENT_BONE_MEAL = "advancement.cozys-improved-wolves.desc.ancient_bone_meal";
            public final static String TRAINING_STICK = "advancement.cozys-improved-wolves.desc.training_stick";
            public final static String TAME = "advancement.cozys-improved-wolves.desc.tame";
            public final static String INTERACT = "advancement.cozys-improved-wolves.desc.interact";
            public final static String CUSTOM_NAME = "advancement.cozys-improved-wolves.desc.custom_name";
            public final static String COLLAR = "advancement.cozys-improved-wolves.desc.collar";
            public final static String RESPAWN = "advancement.cozys-improved-wolves.desc.respawn";
            public final static String GATHERER_GIFT = "advancement.cozys-improved-wolves.desc.gatherer_gift";
            public final static String ANCIENT_BONE_BOOST = "advancement.cozys-improved-wolves.desc.ancient_bone_boost";
            public final static String ANCIENT_BONE_MEAL_BOOST = "advancement.cozys-improved-wolves.desc.ancient_bone_meal_boost";
            public final static String BREED_TAMED_WOLVES = "advancement.cozys-improved-wolves.desc.breed_tamed_wolves";
            public final static String CHECK_WOLF_STATS = "advancement.cozys-improved-wolves.desc.check_wolf_stats";
            public final static String TAME_BOTH_GENDERS = "advancement.cozys-improved-wolves.desc.tame_both_genders";
            public final static String TAME_ALL_CLASSES = "advancement.cozys-improved-wolves.desc.tame_all_classes";
            public final static String HUNTER_GIFT = "advancement.cozys-improved-wolves.desc.hunter_gift";
            /**
             * Paired with Titles.FIRST_KILL. The four larger kill milestones below follow the same
             * one-to-one pairing with their title counterparts.
             */
            public final static String FIRST_KILL = "advancement.cozys-improved-wolves.desc.first_kill";
            public final static String FIRST_TEN_KILLS = "advancement.cozys-improved-wolves.desc.first_ten_kills";
            public final static String FIRST_HUNDRED_KILLS = "advancement.cozys-improved-wolves.desc.first_hundred_kills";
            public final static String FIRST_THOUSAND_KILLS = "advancement.cozys-improved-wolves.desc.first_thousand_kills";
            public final static String FIRST_TEN_THOUSAND_KILLS = "advancement.cozys-improved-wolves.desc.first_ten_thousand_kills";
        }
    }
}
