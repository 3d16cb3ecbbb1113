package options

/**
 * Replaces the image-picker options options.PickerOptions (the maker's wrapper around an image
 * picker): how many images one pick may return.
 */
class PickerOptions(val maxSelectNum: Int = 1)
