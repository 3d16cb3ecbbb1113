package picture

/**
 * Replaces the maker's picture-selector options (picture.PictureSelectorOptions): what
 * PhotoSelectorUtil opens PictureSelector with. maxSelectNum is the most pictures one pick takes;
 * enableCrop asks for the crop engine, freeStyleCrop for a free crop frame.
 */
class PictureSelectorOptions {
    var enableCamera: Boolean = true
    var maxSelectNum: Int = 1
    var enablePreview: Boolean = true
    var enableCrop: Boolean = false
    var freeStyleCrop: Boolean = false
}
